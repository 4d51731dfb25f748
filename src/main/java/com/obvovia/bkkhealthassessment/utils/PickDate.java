package com.obvovia.bkkhealthassessment.utils;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The date field of the record screens: a picker opening on today, and a label that shows the
 * picked date with the Buddhist-era year and keeps it as "yyyy/MM/dd" (Gregorian) for saving.
 */
public class PickDate {

    /**
     * Makes a tap on label open the picker: for a date from the birth date of the child at
     * ActivityHome.answer_child index 0 up to today, or (future) for a date from today on.
     */
    public static void attach(final TextView label, final boolean future) {
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (future) {
                        show(label, System.currentTimeMillis() - 1000, 0);
                    } else {
                        show(label, new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(ActivityHome.answer_child.get(0).year).getTime(), System.currentTimeMillis());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the picker for label. A limit of 0 leaves that side open.
     */
    public static void show(final TextView label, long minDate, long maxDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(label.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                set(label, String.format(Locale.ENGLISH, "%04d/%02d/%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate != 0) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != 0) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();
    }

    /**
     * Puts a "yyyy/MM/dd" date in the label: 2019/05/03 shows as 03, the month's name, 2562.
     */
    public static void set(TextView label, String date) {
        label.setTag(date);
        label.setTextColor(label.getResources().getColor(R.color.green));
        label.setText(thai(date));
    }

    /**
     * A "yyyy/MM/dd" date as shown: day, the month's name, the Buddhist-era year.
     */
    public static String thai(String date) {
        String[] part = date.split("/");
        return part[2] + "  " + UtilApps.getMonth(part[1]) + "  " + (Integer.parseInt(part[0]) + 543);
    }

    /**
     * The picked date as "yyyy/MM/dd", or "" before one is picked.
     */
    public static String picked(TextView label) {
        return label.getTag() == null ? "" : (String) label.getTag();
    }
}
