/*
 * Lists reminders in a RecyclerView: the owning screen appends entries through add, and
 * onBindViewHolder fills a row_vaccine_time row from the VaccineTime at each position.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.VaccineTime;
import com.obvovia.bkkhealthassessment.utils.PickDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A child's vaccine reminders (FragmentVaccineTime): detail, date ("yyyy/MM/dd", shown with the
 * Buddhist-era year) and time.
 */
public class AdapterSetTime2 extends RecyclerView.Adapter<AdapterSetTime2.ViewHolder> {

    /**
     * The adapter owns this list, which starts empty; entries are only appended, so a position
     * always maps to the same item.
     */
    private List<VaccineTime> mData = new ArrayList<>();
    private LayoutInflater mInflater;

    public AdapterSetTime2(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void add(VaccineTime item) {
        mData.add(item);
        // notifyDataSetChanged rebinds every visible row on each add, with no insert animation.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.row_vaccine_time, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VaccineTime item = mData.get(position);
        holder.tv_title.setText(item.title);
        // Only the displayed text is converted; the stored date keeps its saved form.
        holder.tv_date.setText(PickDate.thai(item.date));
        holder.tv_time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the three text views once per row view, so binding does not search the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_date, tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
