/*
 * Shows the Fat options as a single-choice list of row_item buttons, where the selected button's
 * colour depends on the item's id. A click rebuilds every element as an unselected Fat with the
 * same id and name, marks the clicked one selected and rebinds all rows. The selected button is
 * drawn by id: 1 uses red, 2 orange, 3 yellow with black text, and 4 uses bg_rec_button.
 * Unselected buttons get black text on bg_rec_button_white. The caller's list is held by
 * reference, so the chosen item can be read back from it.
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
import com.obvovia.bkkhealthassessment.model.Fat;

import java.util.Collections;
import java.util.List;

public class AdapterFat extends RecyclerView.Adapter<AdapterFat.ViewHolder> {
    private List<Fat> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterFat(Context context, List<Fat> animals) {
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
                // The id is carried into each new Fat so the colour choice below still works after
                // the click. For example, tapping the row whose id is 2 leaves only that element
                // with select true, and the rebind draws it orange with white text.
                for(int i=0;i<mItems.size();i++){
                    mItems.set(i,new Fat(mItems.get(i).id,mItems.get(i).name,false));
                }
                // This runs after the loop, on the newly created object at the clicked index;
                // setting it earlier would be overwritten by the reset.
                mItems.get(position).select=true;
                AdapterFat.this.notifyDataSetChanged();
            }
        });
        if(mItems.get(position).select){
            // Only id 3 pairs its background, yellow, with black text; ids 1, 2 and 4 all use
            // white text.
            if(mItems.get(position).id==1) {
                holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable; each id branch repeats this split.
                if (Build.VERSION.SDK_INT < 16) {
                    holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                } else {
                    holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_red));
                }
            }else if(mItems.get(position).id==2) {
                holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
                if (Build.VERSION.SDK_INT < 16) {
                    holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                } else {
                    holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_orange));
                }
            }else if(mItems.get(position).id==3) {
                holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
                if (Build.VERSION.SDK_INT < 16) {
                    holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_yellow));
                } else {
                    holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_yellow));
                }
            }else if(mItems.get(position).id==4) {
                holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
                if (Build.VERSION.SDK_INT < 16) {
                    holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                } else {
                    holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
                }
            }
        }else{
            // Unselected rows are restyled on every bind, which clears a highlight that a recycled
            // holder carried from another row.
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
            // The lookup searches only this row's view, and btn_item must exist in row_item for
            // binding to work.
            myTextView = itemView.findViewById(R.id.btn_item);

        }

    }


}
