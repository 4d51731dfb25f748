/*
 * Shows Select entries in a RecyclerView with a round toggle image per row, and any number of rows
 * can be selected at once. Each row's order field is shown or hidden from its showButton flag. A
 * tap on the image swaps that entry in the caller's list for a copy with the select flag flipped.
 * It then refreshes every row so the image matches the new state.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

public class AdapterSelect extends RecyclerView.Adapter<AdapterSelect.ViewHolder> {

    private List<Select> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterSelect(Context context, List<Select> mItems) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = mItems;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_select, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_title.setText(mItems.get(position).name);

        // Visibility is set in both cases because row views are recycled; a row reused from one
        // with the field hidden would otherwise stay hidden.
        if (!mItems.get(position).showButton) {
            holder.ent_order.setVisibility(View.GONE);
        } else {
            holder.ent_order.setVisibility(View.VISIBLE);
        }

        holder.btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle by replacement: an entry with name A, select false and showButton true
                // becomes a new entry A, true, true, and tapping again gives A, false, true. The
                // name and showButton values carry over unchanged.
                if (!mItems.get(position).select) {
                    Select data2 = new Select(mItems.get(position).name, true, mItems.get(position).showButton);
                    mItems.set(position, data2);
                    notifyDataSetChanged();
                } else if (mItems.get(position).select) {
                    Select data2 = new Select(mItems.get(position).name, false, mItems.get(position).showButton);
                    mItems.set(position, data2);
                    notifyDataSetChanged();
                }

            }
        });

        // A green circle marks a selected row and a white one an unselected row; both cases are
        // set so recycled rows show their own state.
        if (mItems.get(position).select) {
            holder.btn_select.setImageResource(R.drawable.bg_circle_green);
        } else {
            holder.btn_select.setImageResource(R.drawable.bg_circle_white);
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditText ent_order;
        public CircleImageView btn_select;
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ent_order = itemView.findViewById(R.id.ent_order);
            btn_select = itemView.findViewById(R.id.btn_select);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

}
