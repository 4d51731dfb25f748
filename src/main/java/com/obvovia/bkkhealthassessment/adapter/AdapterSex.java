/*
 * Presents Sex options as buttons in a RecyclerView, where a tap leaves only the tapped option
 * selected. The list handed to the constructor is shared with the caller and changed in place, so
 * the caller can read the choice from its own list. Each row reads its select flag at bind time. A
 * selected row gets white text on the filled background, and an unselected row gets black text on
 * the white one.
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
import com.obvovia.bkkhealthassessment.model.Sex;

import java.util.Collections;
import java.util.List;

public class AdapterSex extends RecyclerView.Adapter<AdapterSex.ViewHolder> {

    /**
     * Starts empty, but the constructor overwrites it, and the given list has to allow set() for
     * the click handler.
     */
    private List<Sex> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterSex(Context context, List<Sex> mItems) {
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
                // Every entry is rebuilt as an unselected copy with the same name before the
                // tapped one is flagged. For two options with option 0 selected, tapping option 1
                // leaves only option 1 selected after the full refresh.
                for (int i = 0; i < mItems.size(); i++) {
                    Sex data1 = new Sex(mItems.get(i).name, false);
                    mItems.set(i, data1);
                }
                Sex data2 = mItems.get(position);
                data2.select = true;
                notifyDataSetChanged();
            }
        });

        // Colour and background are both set in every case, because a recycled button would
        // otherwise keep the previous row's styling.
        if (mItems.get(position).select) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            // Below API 16 setBackground is unavailable, so setBackgroundDrawable is used instead.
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
