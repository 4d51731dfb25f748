/*
 * Fills row_vaccine_deatail rows for Vaccine items through ArrayAdapter, which inflates or
 * recycles each view. getView then overwrites the name, picks a status image from the select flag,
 * and fills location and date, putting placeholder text in any field that is empty.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Vaccine;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

public class AdapterVaccineDetail extends ArrayAdapter<Vaccine> {
    Context context;

    public AdapterVaccineDetail(Context context) {
        super(context, R.layout.row_vaccine_deatail, R.id.tv_name);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // super.getView handles inflation and view reuse and puts the item's toString into
        // tv_name, which the following lines replace with vaccine.name.
        View v = super.getView(position, convertView, parent);
        final TextView tv_name = v.findViewById(R.id.tv_name);
        ImageView tv_status = v.findViewById(R.id.img_status);
        TextView tv_date = v.findViewById(R.id.tv_date);
        TextView tv_location = v.findViewById(R.id.tv_location);
        final Vaccine vaccine = getItem(position);
        tv_name.setText(vaccine.name);
        // Selected vaccines show content_vaccine as the status background and unselected ones show
        // icn_vaccine.
        if (vaccine.select) {
            if (Build.VERSION.SDK_INT < 16) {
                tv_status.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.content_vaccine));
            } else {
                tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.content_vaccine));
            }
        } else {
            if (!vaccine.select) {
                if (Build.VERSION.SDK_INT < 16) {
                    tv_status.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.icn_vaccine));
                } else {
                    tv_status.setBackground(ContextCompat.getDrawable(context, R.drawable.icn_vaccine));
                }
            }
        }
        tv_location.setText(vaccine.location);
        tv_date.setText(vaccine.date);

        // Emptiness is tested on the text just set, so an empty location or date shows the Thai
        // placeholder text instead.
        if (tv_location.getText().toString().isEmpty()) {
            tv_location.setText("ไม่มีข้อมูล");
        } else {
            tv_location.setText(vaccine.location);
        }
        if (tv_date.getText().toString().isEmpty()) {
            tv_date.setText("ไม่มีข้อมูล");
        } else {
            tv_date.setText(vaccine.date);
         // Here the date is split as year, month and day, then shown as day, the month name from
         // UtilApps.getMonth1, and the year; unlike the treatment list, no offset is added to the
         // year.
         String a[]= vaccine.date.split("/");
            String date = a[0];
            String date1 = a[1];
            String date2 = a[2];
            tv_date.setText(date2+"  "+ UtilApps.getMonth1(date1)+"  "+date);
        }
        return v;
    }
}
