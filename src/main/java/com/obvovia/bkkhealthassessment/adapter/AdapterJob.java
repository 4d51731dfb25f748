/*
 * Shows job names as buttons where tapping one makes it the only selected item. The list passed to
 * the constructor is kept as the same object and changed in place with set, so the caller's list
 * shows the selection too. Each tap redraws all rows, and every button takes its selected or
 * unselected look from its item's select flag.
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
import com.obvovia.bkkhealthassessment.model.Job;

import java.util.Collections;
import java.util.List;

public class AdapterJob extends RecyclerView.Adapter<AdapterJob.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<Job> mItems = Collections.emptyList();

    public AdapterJob(Context context, List<Job> mItems) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = mItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.myTextView.setText(mItems.get(position).name);
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry is replaced by a new unselected Job with the same name, then the
                // tapped one is flagged. With three items and the second tapped, the select flags
                // end as false, true, false. notifyDataSetChanged redraws all rows, so the old
                // selection loses its highlight.
                for (int i = 0; i < mItems.size(); i++) {
                    mItems.set(i,new Job(mItems.get(i).name,false));
                }
                mItems.get(position).select = true;
                notifyDataSetChanged();
            }
        });
        // Selected rows get white text on bg_rec_button and others get black text on
        // bg_rec_button_white. Both branches set both properties, so a recycled button drops its
        // old look.
        if (mItems.get(position).select) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            // setBackground exists only from API 16, so older devices use setBackgroundDrawable
            // for the same drawable.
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

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button myTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.btn_item);
        }
    }
}
