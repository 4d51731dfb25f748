/*
 * Shows a list of options, each with a title and a check-style button; one button at a time shows
 * the checked drawable. A tap rebuilds every entry with both flags false, except that the last
 * entry gets true as its third constructor argument. Only the tapped entry is then marked
 * selected, and the whole list is rebound. Binding uses the order flag to show or hide the row's
 * edit field and the select flag to choose the checked or unchecked look.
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
import android.widget.EditText;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.CheckBoxDetail;

import java.util.Collections;
import java.util.List;

public class AdapterCheckBoxDetail extends RecyclerView.Adapter<AdapterCheckBoxDetail.ViewHolder> {


    /**
     * The caller's list object is kept and its entries are replaced on each tap, so the caller
     * sees the new state.
     */
    private List<CheckBoxDetail> mItems = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;


    public AdapterCheckBoxDetail(Context context, List<CheckBoxDetail> animals) {
        this.mInflater = LayoutInflater.from(context);
        this.mItems = animals;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_checkbox_detail, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_title.setText(mItems.get(position).name);
        holder.myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One boxed false is passed for both the second and, on every entry except the
                // last, the third constructor argument.
                Boolean checked = false;
                for (int i = 0; i < mItems.size(); i++) {
                    // Only the final index gets true for the third argument. With three entries
                    // and a tap on the first, entries 0 and 1 become (name, false, false) and
                    // entry 2 becomes (name, false, true). Entry 0 is then flagged selected.
                    if (mItems.size() - 1 == i) {
                        mItems.set(i, new CheckBoxDetail(mItems.get(i).name, checked, true));
                    } else {
                        mItems.set(i, new CheckBoxDetail(mItems.get(i).name, checked, checked));
                    }
                }
                mItems.get(position).select = true;
                notifyDataSetChanged();
            }
        });

        // This is independent of selection, so an entry can show its edit field while its button
        // is unchecked; both branches set visibility because holders are recycled.
        if (mItems.get(position).order) {
            holder.ent_order.setVisibility(View.VISIBLE);
        } else {
            holder.ent_order.setVisibility(View.GONE);
        }


        if (mItems.get(position).select) {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.white));
            // setBackground is available only from API 16, so older versions use
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.check));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.check));
            }
        } else {
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            if (Build.VERSION.SDK_INT < 16) {
                holder.myTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.uncheck));
            } else {
                holder.myTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.uncheck));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public Button myTextView;
        public EditText ent_order;
        public TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.btn_item1);
            tv_title = itemView.findViewById(R.id.tv_title);
            ent_order = itemView.findViewById(R.id.ent_order);
        }
    }
}
