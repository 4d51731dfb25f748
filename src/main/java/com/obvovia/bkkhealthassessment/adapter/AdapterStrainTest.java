/*
 * Shows strain questions in a RecyclerView; each row has a title and four answer buttons worth 0
 * to 3 points. Tapping a button writes that score and the matching answer id into the
 * StrainQuestion in the caller's list, then calls notifyDataSetChanged so every row is rebound.
 * Binding reads point back to decide which button is drawn as selected. The list objects are
 * therefore the only place the chosen answers are kept, and the caller can read them from its own
 * list after the user is done.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model_return.StrainQuestion;

import java.util.Collections;
import java.util.List;

public class AdapterStrainTest extends RecyclerView.Adapter<AdapterStrainTest.ViewHolder> {

    /**
     * Holds the same list object the caller passed in, so any point and id written by the click
     * handlers are visible to the caller without a callback.
     */
    private List<StrainQuestion> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    /**
     * Kept for colour and drawable lookups during binding.
     */
    private Context context;


    // data is passed into the constructor
    public AdapterStrainTest(Context context, List<StrainQuestion> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = data;
        this.context=context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        View view = mInflater.inflate(R.layout.row_strain_question, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

            // The first row shows a fixed Thai-language title instead of its own question field;
            // every later row uses the question text of its item.
            if(position==0){
                holder.tv_title.setText("มีปัญหาการนอน นอนไม่หลับหรือนอนมาก");
            } else {
                holder.tv_title.setText(mItems.get(position).question);
            }


        // The four buttons map to scores 0, 1, 2 and 3 in order. Each click sets point to that
        // score and id to questionId at the same index, so questionId must hold at least four
        // entries or the click throws IndexOutOfBoundsException. Example: tapping the third button
        // on row 2 sets item 2's point to 2 and its id to questionId.get(2).
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mItems.get(position).point = 0;
                mItems.get(position).id = (mItems.get(position).questionId.get(0));

                // Rebinds all rows so the styling block below moves the highlight to the tapped
                // button; the listener acts on the position captured when this row was bound.
                notifyDataSetChanged();
            }
        });

        holder.myTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.get(position).point = 1;
                mItems.get(position).id = (mItems.get(position).questionId.get(1));

                notifyDataSetChanged();
            }
        });

        holder.myTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.get(position).point = 2;
                mItems.get(position).id = (mItems.get(position).questionId.get(2));
                notifyDataSetChanged();
            }
        });

        holder.myTextView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.get(position).point = 3;
                mItems.get(position).id = (mItems.get(position).questionId.get(3));

                notifyDataSetChanged();
            }
        });


        // The button for the stored score gets white text on bg_circle_blue, and the other three
        // get black text on bg_circle_white. Each branch sets all four buttons because a recycled
        // holder keeps the styling of the row it showed before.
        if (mItems.get(position).point == 0) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.black));
            // View.setBackground exists only from API 16, so older devices take
            // setBackgroundDrawable; the same check repeats for each button in every branch.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
        } else if (mItems.get(position).point == 1) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            } else {
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
        } else if (mItems.get(position).point == 2) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            } else {
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
        } else if (mItems.get(position).point == 3) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            } else {
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_white));
            }
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            } else {
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_circle_blue));
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Row count follows the caller's list, so questions added or removed there appear only
        // after the caller notifies this adapter.
        return mItems.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button myTextView;
        public Button myTextView1;
        public Button myTextView2;
        public Button myTextView3;
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            myTextView = itemView.findViewById(R.id.btn_item);
            myTextView1 = itemView.findViewById(R.id.btn_item1);
            myTextView2 = itemView.findViewById(R.id.btn_item2);
            myTextView3 = itemView.findViewById(R.id.btn_item3);
        }
    }

}
