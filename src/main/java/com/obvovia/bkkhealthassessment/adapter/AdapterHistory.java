/*
 * Fills a list of dated history rows, each with a name, a status text and an image chosen by that
 * status. ArrayAdapter inflates or reuses R.layout.row_history and writes the item's toString into
 * R.id.tv_title; getView then fills the other views from the same item.
 */
package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.History;
import com.obvovia.bkkhealthassessment.utils.UtilApps;
import com.squareup.picasso.Picasso;

public class AdapterHistory extends ArrayAdapter<History> {

    public AdapterHistory(Context context) {
        super(context, R.layout.row_history, R.id.tv_title);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView tv_date = view.findViewById(R.id.tv_date);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_detail = view.findViewById(R.id.tv_detail);
        ImageView img = view.findViewById(R.id.img);

        History data = getItem(position);
        tv_name.setText(data.nameTeeth);
        tv_detail.setText(data.status);
        // This first date text is overwritten just below. The date must split on "/" into year,
        // month and day, and here the year is shown unchanged, so "2020/05/17" becomes "17  <month
        // name>  2020".
        tv_date.setText(data.date);
        String[] datas = data.date.split("/");
        String y = datas[0];
        String m = datas[1];
        String d = datas[2];
        tv_date.setText(d+ "  " + UtilApps.getMonth(m)+ "  " +y);

        // Only these two exact status strings get their own images; any other status, even a small
        // spelling variant, falls through to the third image.
        if(data.status.equals("ฟันน้ำนมขึ้น")){
            Picasso.with(getContext()).load(R.drawable.teethstate_milkteeth).into(img);
        } else  if(data.status.equals("ฟันแท้ขึ้น")){
            Picasso.with(getContext()).load(R.drawable.teethstate_teeth).into(img);
        } else {
            Picasso.with(getContext()).load(R.drawable.teethstate_unteeth).into(img);
        }

        return view;
    }
}
