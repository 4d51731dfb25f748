package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.VaccineTime;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

/**
 * Rows of vaccine times, each showing a title, a reordered date and a time.
 */
public class AdapterSetTime extends ArrayAdapter<VaccineTime> {
    Context context;
    public AdapterSetTime(Context context) {
        // tv_title is the view ArrayAdapter fills with toString(); getView overwrites it with the
        // title.
        super(context, R.layout.row_vaccine_time, R.id.tv_title);
        this.context = context;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        // Recycle a View that has already been loaded.
        // This will inflate the view, but only if necessary
        View v = super.getView(pos, convertView, parent);

        // Now just grab the views, and populate them
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_date = v.findViewById(R.id.tv_date);
        TextView tv_time = v.findViewById(R.id.tv_time);
        // The underlying data for each row of data.
        // Note that getItem() is used instead of accessing the
        // data directly.
        VaccineTime item = getItem(pos);
        // date is stored as day/month/year
        String[] split = item.date.split("/");
        // A date with fewer than three slash-separated parts throws ArrayIndexOutOfBoundsException
        // here.
        String day = split[0];
        String month = split[1];
        String year = split[2];
        // The date is shown year first, with the month run through UtilApps.getMonth and two
        // spaces between parts. For example, "5/3/2019" becomes "2019", then getMonth("3"), then
        // "5".
        tv_date.setText(year + "  " + UtilApps.getMonth(month) + "  " + day);
        tv_time.setText(item.time);
        tv_title.setText(item.title);
        // Return the one, true view, which is now
        // populated with data
        return v;
    }

}
