/*
 * Shows a list of Profession entries as buttons in a RecyclerView and lets the user pick one at a
 * time. The caller's list is kept by reference and changed in place. A tap replaces every entry
 * with an unselected copy, flags the tapped one, and calls notifyDataSetChanged. onBindViewHolder
 * then redraws each row with the selected or unselected colours.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Profession;

import java.util.Collections;
import java.util.List;

public class AdapterProfession extends RecyclerView.Adapter<AdapterProfession.ViewHolder> {

    /**
     * The empty default is replaced by the constructor's list, and that list must support set()
     * because clicks overwrite its entries.
     */
    private List<Profession> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterProfession(Context context, List<Profession> mItems) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = mItems;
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.myTextView.setText(mItems.get(position).name);

        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset pass: for three entries with row 0 selected, tapping row 2 first turns all
                // three into unselected copies, then flags row 2, so after the refresh only row 2
                // is highlighted.
                for (int i = 0; i < mItems.size(); i++) {
                    Profession data1 = new Profession(mItems.get(i).name, false);
                    mItems.set(i, data1);
                }
                Profession data2 = mItems.get(position);
                data2.select = true;
                notifyDataSetChanged();
            }
        });

        // Both branches set the text colour and the background, so a recycled row never keeps the
        // look of the row it showed before.
        if (mItems.get(position).select) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            // setBackground exists only from API 16, so older versions fall back to
            // setBackgroundDrawable.
            if (android.os.Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            }
        } else {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            if (android.os.Build.VERSION.SDK_INT < 16) {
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
