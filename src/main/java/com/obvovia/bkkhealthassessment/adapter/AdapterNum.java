/*
 * Shows one counter row per question, with a value that the row's two buttons raise and lower. The
 * constructor's list is kept and changed in place. Each change replaces the item with a new Num
 * that has the same question and the new point, then redraws all rows.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Num;

import java.util.Collections;
import java.util.List;

public class AdapterNum extends RecyclerView.Adapter<AdapterNum.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<Num> mItems = Collections.emptyList();
    int num = 0;


    public AdapterNum(Context context, List<Num> mItems) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = mItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_plus, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(mItems.get(position).question);
        // btn_item2 adds one with no upper limit. btn_item1 subtracts one but does nothing at
        // zero, so these buttons never push point below zero. Starting at 0, two taps on btn_item2
        // and then one on btn_item1 leave 1.
        holder.btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.set(position, new Num(mItems.get(position).question, mItems.get(position).point + 1));
                notifyDataSetChanged();
            }
        });
        holder.btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItems.get(position).point != 0) {
                    mItems.set(position, new Num(mItems.get(position).question, mItems.get(position).point - 1));
                    notifyDataSetChanged();
                }
            }
        });
        // point is shown as plain decimal text and rebound on every redraw, so the count always
        // follows the list rather than the view.
        holder.tv_num.setText(mItems.get(position).point + "");
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public LinearLayout btn_item2, btn_item1;
        public TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            btn_item2 = itemView.findViewById(R.id.btn_item2);
            btn_item1 = itemView.findViewById(R.id.btn_item1);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
