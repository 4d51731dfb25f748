/*
 * Shows one row per Diabetes question in a RecyclerView, each with the question text and three
 * answer buttons that store 0, 1 or 2 in that item's point field. A tap writes the score straight
 * into the list and calls notifyDataSetChanged, which rebinds every row so onBindViewHolder can
 * restyle all three buttons from point alone. The constructor keeps the caller's list by
 * reference, so the caller reads the chosen scores from the same objects.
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
import com.obvovia.bkkhealthassessment.model.Diabetes;

import java.util.Collections;
import java.util.List;

public class AdapterDiabetes extends RecyclerView.Adapter<AdapterDiabetes.ViewHolder> {

    private List<Diabetes> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    public AdapterDiabetes(Context context, List<Diabetes> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflates against parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params while RecyclerView does the attaching itself.
        View view = mInflater.inflate(R.layout.row_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(mItems.get(position).question);

        // Listeners are set again on every bind, replacing those from the holder's previous
        // position, so a recycled row writes into the item it now shows.
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full refresh redraws every row, not only this one; that redraw is what
                // restyles the button that was chosen before.
                mItems.get(position).point = 0;
                notifyDataSetChanged();
            }
        });

        holder.myTextView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItems.get(position).point = 1;
                notifyDataSetChanged();
            }
        });

        holder.myTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItems.get(position).point = 2;
                notifyDataSetChanged();
            }
        });

        // Styling follows only point: the chosen button gets its own background and the other two
        // get bg_rec_button_white_green1. For example, point 1 gives button 1 bg_rec_button with
        // white text, and buttons 0 and 2 the white-green background with black text.
        if(mItems.get(position).point == 0){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));

            // setBackground is unavailable below API 16, so the older setBackgroundDrawable is
            // used there.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            }else{
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            }
        }else if(mItems.get(position).point == 1){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.white));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));

            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            }else{
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
            }
        }else if(mItems.get(position).point == 2){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView1.setTextColor(context.getResources().getColor(R.color.black));
            holder.myTextView2.setTextColor(context.getResources().getColor(R.color.black));


            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView1.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_yellow));
            }else{
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white_green1));
                holder.myTextView2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_yellow));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list at call time, so changes to that list need a
        // notify call before they show.
        return mItems.size();
    }

    /**
     * Looks up the title and the three answer buttons once per inflated row; each bind then reuses
     * these references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button myTextView,myTextView1,myTextView2;
        public TextView tv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            myTextView = itemView.findViewById(R.id.btn_item);
            myTextView1 = itemView.findViewById(R.id.btn_item1);
            myTextView2 = itemView.findViewById(R.id.btn_item2);
        }
    }
}
