package com.obvovia.bkkhealthassessment.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.model.Vaccine;

/**
 * The vaccine schedule, read only: the same sections as AdapterVaccine, and per vaccine its name,
 * its age and what it protects against.
 */
public class AdapterVaccine1 extends AdapterVaccine {

    public AdapterVaccine1(Context context) {
        super(context);
    }

    @Override
    void bindItem(TextView tv_date, ImageView img_status, Vaccine vaccine) {
        tv_date.setText(vaccine.title + "  " + vaccine.detail);
        img_status.setImageResource(R.drawable.icn_vaccine);
    }
}
