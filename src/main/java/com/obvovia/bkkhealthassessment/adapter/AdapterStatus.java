package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.fragment.FragmentStrain;
import com.obvovia.bkkhealthassessment.model.Status;

import java.util.Collections;
import java.util.List;

/**
 * Single-choice list of statuses drawn as buttons. The selected row is filled with white text; the
 * others are white with black text.
 */
public class AdapterStatus extends RecyclerView.Adapter<AdapterStatus.ViewHolder> {

    private List<Status> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterStatus(Context context, List<Status> mItems) {
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is held by reference and rewritten with set() on click, so it must
        // support set().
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
                // Names for the reset entries come from FragmentStrain.status by index, not from
                // mItems. FragmentStrain.status therefore needs at least mItems.size()
                // entries, and its names replace the ones shown.
                for (int i = 0; i < mItems.size(); i++) {
                    Status data1 = new Status(FragmentStrain.status.get(i).name, false);
                    mItems.set(i, data1);
                }
                // This marks only the clicked entry, leaving exactly one selected, then rebinds
                // all rows.
                Status data2 = mItems.get(position);
                data2.select = true;
                notifyDataSetChanged();
            }
        });

        // Both branches set colour and background, since a recycled holder may still carry the
        // other look.
        if (mItems.get(position).select) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            // setBackground only exists from API 16, so older devices fall back to
            // setBackgroundDrawable with the same drawable.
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
