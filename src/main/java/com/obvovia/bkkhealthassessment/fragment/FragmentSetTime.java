/*
 * A date comes from PickDate attached to tv_date, a time from a TimePickerDialog into the timeIn
 * field, and a detail from the text box. Confirm checks them in that order, writes one new
 * TimeTeeth in a Realm transaction, and goes back. timeIn is the state shared between the dialog
 * callback and confirm.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.TimeTeeth;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Locale;

/**
 * Adds a vaccine reminder for the child at ActivityHome.answer_child index 0: a date
 * ("yyyy/MM/dd"), a time ("HH:mm", 24 hours) and what it is for, kept as TimeTeeth. Back in
 * FragmentVaccineTime, the reminders still to come get their alarms.
 */
public class FragmentSetTime extends FragmentRecordScreen {
    Context context;
    TextView tv_date, tv_time;
    EditText edt_detail;
    /**
     * Stays "" until a time is picked; confirm treats "" as no time chosen.
     */
    String timeIn = "";

    @Override
    protected Fragment backTo() {
        return new FragmentVaccineTime();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_time, container, false);
        context = getActivity();
        tv_date = view.findViewById(R.id.tv_date);
        tv_time = view.findViewById(R.id.tv_time);
        edt_detail = view.findViewById(R.id.edt_detail);
        PickDate.attach(tv_date, true);

        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens at the current hour and minute, in 24-hour view (the last
                // argument).
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // %02d pads both parts and Locale.ENGLISH keeps ASCII digits: hour 9,
                        // minute 5 gives "09:05".
                        timeIn = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
                        // The green colour shows a time has been chosen.
                        tv_time.setTextColor(getResources().getColor(R.color.green));
                        tv_time.setText(timeIn + "  น.");
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        });

        backOn(view.findViewById(R.id.btnBack), view.findViewById(R.id.btn_cancel));

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty result from PickDate is taken as no date picked.
                final String dateIn = PickDate.picked(tv_date);
                if (dateIn.isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกวันที่");
                    return;
                }
                // The checks stop at the first missing field, so only one alert shows at a time.
                if (timeIn.isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกเวลา");
                    return;
                }
                // Trimmed so a detail of only spaces is rejected; the saved detail is trimmed the
                // same way.
                if (edt_detail.getText().toString().trim().isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกรายละเอียด");
                    return;
                }
                Realm realmDb = Realm.getDefaultInstance();
                try {
                    realmDb.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            TimeTeeth timeTeeth = new TimeTeeth();
                            // newId makes a fresh id on each confirm, so every save adds a
                            // reminder and none replaces an earlier one.
                            timeTeeth.setIdTimeTeeth(newId("Time"));
                            timeTeeth.setDetail(edt_detail.getText().toString().trim());
                            timeTeeth.setDate(dateIn);
                            timeTeeth.setTime(timeIn);
                            timeTeeth.setIdUser(ActivityHome.answer_child.get(0).id);
                            timeTeeth.setIdAccount(UtilApps.getAccountIDUser(context));
                            realm.insertOrUpdate(timeTeeth);
                        }
                    });
                } finally {
                    // Closed in finally so a failed transaction does not leave the instance open.
                    realmDb.close();
                }
                // Navigation waits for the transaction, so FragmentVaccineTime reads a store that
                // includes the new reminder.
                replaceFragment(backTo());
            }
        });
        return view;
    }
}
