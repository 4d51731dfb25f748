/*
 * Presents the Expenses options as a single-choice list of row_item buttons. A click first
 * replaces every list element with an unselected copy built from its name, then marks the clicked
 * element selected and rebinds all rows, so after a click exactly one item is selected. Binding
 * draws the selected button with white text on bg_rec_button and every other button with black
 * text on bg_rec_button_white. The caller's list is held by reference, so the selection is stored
 * in it.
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
import com.obvovia.bkkhealthassessment.model.Expenses;

import java.util.Collections;
import java.util.List;

public class AdapterExpenses extends RecyclerView.Adapter<AdapterExpenses.ViewHolder> {
    private List<Expenses> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterExpenses(Context context, List<Expenses> animals) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = animals;
        this.context=context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.myTextView.setText(mItems.get(position).name);
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset writes through set, so the list must support set; each new Expenses is
                // built from the name and false only. For example, with three items and the second
                // one tapped, all three are replaced, and then index 1 gets select true.
                for(int i=0;i<mItems.size();i++){
                    mItems.set(i,new Expenses(mItems.get(i).name,false));
                }
                // This runs after the loop, on the fresh object at the clicked index; setting it
                // before the loop would be undone by the reset.
                mItems.get(position).select=true;
                AdapterExpenses.this.notifyDataSetChanged();
            }
        });
        // Both branches restyle the button, so a recycled holder never keeps another row's
        // highlight.
        if(mItems.get(position).select){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            // setBackground exists only from API 16; older devices use setBackgroundDrawable for
            // the same effect.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            }
        }else{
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
        // The row count follows the constructor's list; an empty list shows no rows.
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
