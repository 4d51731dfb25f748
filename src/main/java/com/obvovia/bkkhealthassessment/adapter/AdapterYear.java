/*
 * Shows Year buttons in a RecyclerView where at most one is selected at a time. A click marks
 * every entry unselected by replacing it with a fresh Year, then sets select on the clicked one
 * and rebinds. The choice is kept in the caller's list.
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

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Year;

import java.util.Collections;
import java.util.List;

public class AdapterYear extends RecyclerView.Adapter<AdapterYear.ViewHolder> {

    /**
     * Holds the caller's list itself, so the set calls in the click handler change that list; the
     * list passed in must therefore support set.
     */
    private List<Year> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterYear(Context context, List<Year> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.row_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.myTextView.setText(mItems.get(position).name);

        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries are replaced rather than edited, so references to the old Year objects
                // held elsewhere keep their old select value. Example: with three years and the
                // second one tapped, the list ends as false, true, false.
                for (int i = 0; i < mItems.size(); i++) {
                    Year year = new Year(mItems.get(i).name, false);
                    mItems.set(i, year);
                }
                mItems.get(position).select = true;
                notifyDataSetChanged();
            }
        });

        // The selected year gets white text on bg_rec_button, and every other year gets black text
        // on bg_rec_button_white. Both branches set the text colour and the background because
        // holders are recycled.
        if (mItems.get(position).select) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            // setBackground exists only from API 16, so older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            }

        } else {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white));
            }
        }
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button myTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.btn_item);
        }
    }
}
