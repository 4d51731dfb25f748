/*
 * Shows a list of Emotional questions, each row holding a title and four answer buttons that store
 * a score of 1 to 4 in the item's point field. onCreateViewHolder inflates row_emotional_question,
 * and ViewHolder looks up the title and the four buttons once for each inflated row.
 * onBindViewHolder sets the title, installs the click listeners and styles the buttons from the
 * current point. A click writes point on the list element and calls notifyDataSetChanged, so every
 * row is rebound and the highlight moves to the chosen button. The constructor stores the caller's
 * list by reference, so answers land in the caller's own Emotional objects.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Emotional;

import java.util.Collections;
import java.util.List;

public class AdapterEmotional extends RecyclerView.Adapter<AdapterEmotional.ViewHolder> {
    /**
     * Starts as an immutable empty list, but the only constructor replaces it with the caller's
     * list, so getItemCount and binding read the caller's data.
     */
    private List<Emotional> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    /**
     * Kept to resolve colours and drawables in onBindViewHolder; it is the same Context the
     * inflater was built from.
     */
    private Context context;

    // data is passed into the constructor
    public AdapterEmotional(Context context, List<Emotional> animals) {
        this.mInflater = LayoutInflater.from(context);
        // The reference is stored without copying, so point changes made by clicks are visible to
        // whoever holds the list, and size changes the caller makes need a notify call before the
        // RecyclerView shows them.
        this.mItems = animals;
        this.context=context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params are resolved against it.
        View view = mInflater.inflate(R.layout.row_emotional_question, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every bind rewrites the title, the four listeners and all four button styles, because a
        // recycled holder still carries the previous row's text, listeners and colours.
        holder.tv_title.setText(mItems.get(position).question);
        // Each listener captures position as it was at bind time and writes to that list index;
        // myTextView, myTextView1, myTextView2 and myTextView3 record 1, 2, 3 and 4 in that order.
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItems.get(position).point=1;
                // notifyDataSetChanged rebinds every row, and for this row it reruns the colour
                // branch below, which is what moves the highlight. For example, tapping
                // myTextView2 on a row whose point is 1 sets point to 3, and the rebind gives
                // myTextView2 white text and myTextView black text.
                notifyDataSetChanged();
            }
        });
        holder.myTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItems.get(position).point=2;
                notifyDataSetChanged();
            }
        });
        holder.myTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItems.get(position).point=3;
                notifyDataSetChanged();
            }
        });
        holder.myTextView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItems.get(position).point=4;
                notifyDataSetChanged();
            }
        });
        // For an answered question exactly one button is highlighted, with white text on
        // bg_rec_button_white_blue. The other three get black text on bg_rec_button_white_blue1.
        // A point outside 1 to 4 gives all four buttons black text on bg_rec_button_white_blue1.
        if(mItems.get(position).point==1){
            // Each branch sets the text colour and background of all four buttons, not only the
            // chosen one, so no styling left by an earlier row survives in a recycled holder.
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.black));
            // setBackground exists only from API 16, so older devices use setBackgroundDrawable,
            // which does the same job; the same version split recurs in each of the four branches.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            }
        }else if(mItems.get(position).point==2){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            }
        }else if(mItems.get(position).point==3){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            }
        }else if(mItems.get(position).point==4){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView3.setTextColor(context.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView3.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
                holder.myTextView3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue));
            }
        }else{
            // Resetting here matters because a recycled holder may still show another row's
            // highlight. ViewCompat.setBackground does the API 16 check itself, so this branch
            // needs no explicit version test.
            for (Button button : new Button[]{holder.myTextView, holder.myTextView1, holder.myTextView2, holder.myTextView3}) {
                button.setTextColor(context.getResources().getColor(R.color.black));
                ViewCompat.setBackground(button, ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_blue1));
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor; an empty list shows no
        // rows.
        return mItems.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are public because onBindViewHolder reads them directly on every bind.
         */
        public TextView tv_title;
        /**
         * The four answer buttons, which record scores 1 to 4 in this order as wired in
         * onBindViewHolder.
         */
        public Button myTextView,myTextView1,myTextView2,myTextView3;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each lookup searches only this row's view; an id missing from row_emotional_question
            // leaves its field null, and binding that row then throws.
            tv_title = itemView.findViewById(R.id.tv_title);
            myTextView = itemView.findViewById(R.id.btn_item);
            myTextView1 = itemView.findViewById(R.id.btn_item1);
            myTextView2 = itemView.findViewById(R.id.btn_item2);
            myTextView3 = itemView.findViewById(R.id.btn_item3);
        }

    }


}
