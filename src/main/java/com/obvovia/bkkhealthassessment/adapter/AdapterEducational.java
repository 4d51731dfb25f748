/*
 * Renders a single-choice list of Educational options as buttons in a RecyclerView, highlighting
 * whichever items have select set. Tapping a button clears every selection, marks the tapped item
 * and refreshes all rows, so exactly one option is selected after any tap.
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
import com.obvovia.bkkhealthassessment.model.Educational;

import java.util.Collections;
import java.util.List;

public class AdapterEducational extends RecyclerView.Adapter<AdapterEducational.ViewHolder> {

    private List<Educational> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;

    public AdapterEducational(Context context, List<Educational> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.myTextView.setText(mItems.get(position).name);
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each element is replaced by a new Educational holding only its name and false,
                // so the caller's list, held by reference, ends up with new objects instead of the
                // ones it passed in.
                for(int i = 0;i < mItems.size();i++)
                {
                    mItems.set(i,new Educational(mItems.get(i).name,false));
                }
                // Must run after the loop, which would otherwise overwrite the flag; tapping
                // position 2 of three items leaves select false, false, true.
                mItems.get(position).select = true;
                notifyDataSetChanged();
            }
        });
        // Selected rows get white text on bg_rec_button and the others black text on
        // bg_rec_button_white, using setBackgroundDrawable below API 16.
        if(mItems.get(position).select){
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            }else{
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rec_button));
            }
        }else{
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_rec_button_white));
            }else{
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
