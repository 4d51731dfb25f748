/*
 * Displays a read-only list of Evaluation results, one row_evaluation row per item showing its
 * title, subtitle, detail and point. ViewHolder finds the four text views once for each inflated
 * row, and onBindViewHolder copies the item's fields into them. No listeners are installed, so the
 * adapter never changes the list.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Evaluation;

import java.util.Collections;
import java.util.List;

public class AdapterEvaluation extends RecyclerView.Adapter<AdapterEvaluation.ViewHolder> {
    private List<Evaluation> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterEvaluation(Context context, List<Evaluation> animals) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = animals;
        this.context=context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_evaluation, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // All four texts are overwritten on each bind, so a recycled row keeps nothing from its
        // previous item.
        holder.tv_title.setText(mItems.get(position).title);
        holder.tv_subtitle.setText(mItems.get(position).subtitle);
        holder.tv_detail.setText(mItems.get(position).detail);
        // Concatenation turns point into text, so a point of 7 is shown as 7; passing a bare int
        // to setText would be read as a string resource id instead.
        holder.tv_point.setText(""+mItems.get(position).point);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count follows the constructor's list; an empty list shows no rows.
        return mItems.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title,tv_subtitle,tv_detail,tv_point;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_subtitle = itemView.findViewById(R.id.tv_subtitle);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_point = itemView.findViewById(R.id.tv_point);

        }

    }


}
