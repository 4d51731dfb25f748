/*
 * Shows yes/no style questions in a RecyclerView, each row with a question title and two buttons
 * that set the item's point to 0 or 1. The adapter writes the score straight into the Autistic
 * objects of the list it was given, so the caller can read the answers from that same list
 * afterwards. Each tap triggers a full rebind, and onBindViewHolder styles the chosen button with
 * white text and the other button with black text. The rows use the row_depression_question
 * layout.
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
import com.obvovia.bkkhealthassessment.model.Autistic;

import java.util.Collections;
import java.util.List;

public class AdapterAutistic extends RecyclerView.Adapter<AdapterAutistic.ViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list itself, not a copy, so
     * changes to point are visible to the caller.
     */
    private List<Autistic> mItems = Collections.emptyList();


    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterAutistic(Context context, List<Autistic> animals) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = animals;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_depression_question, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(mItems.get(position).question);
        // Tapping the first button records 0 for this question. notifyDataSetChanged then reruns
        // onBindViewHolder so the button colours follow the new score.
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.get(position).point = 0;
                notifyDataSetChanged();


            }
        });
        // Tapping the second button records 1 and triggers the same full rebind.
        holder.myTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.get(position).point = 1;
                notifyDataSetChanged();

            }
        });
        // The styling is chosen from point alone. When point is 0, the first button gets the
        // bg_rec_button background, and when it is 1, the second gets the orange one. Any other
        // value leaves both buttons as the recycled view had them.
        if(mItems.get(position).point == 0){
            holder.myTextView.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.myTextView1.setTextColor(this.context.getResources().getColor(R.color.black));
            // View.setBackground exists only from API 16, so older devices use the deprecated
            // setBackgroundDrawable with the same drawables.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            }
        }
        else if (mItems.get(position).point == 1){
            holder.myTextView.setTextColor(this.context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(this.context.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mItems.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_title;
        public Button myTextView,myTextView1;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            myTextView = itemView.findViewById(R.id.btn_item);
            myTextView1 = itemView.findViewById(R.id.btn_item1);
        }
    }

}
