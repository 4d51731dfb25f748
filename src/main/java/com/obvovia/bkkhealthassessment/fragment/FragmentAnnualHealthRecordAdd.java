package com.obvovia.bkkhealthassessment.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.AnnualHealthRecordData;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

/**
 * Adds an annual health record on the layout FragmentAnnualHealthRecordEdit edits it on: weight,
 * height and waist from the rulers, blood pressure, place, medicine, notes and two pictures, the
 * first of which the edit screen needs.
 */
public class FragmentAnnualHealthRecordAdd extends FragmentAdultScreen {
    TextView tv_kg, tv_cm, tv_waist, tv_blood_pressure;
    EditText edt_location, edt_medecine, edt_order;
    int sBloodPressure = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = form(inflater.inflate(R.layout.fragment_annual_health_record_add, container, false));
        tv_kg = ruler(view, R.id.ruler_picker, R.id.tv_kg);
        tv_cm = ruler(view, R.id.ruler_picker1, R.id.tv_cm);
        tv_waist = ruler(view, R.id.ruler_picker2, R.id.tv_waist);
        tv_blood_pressure = view.findViewById(R.id.tv_blood_pressure);
        edt_location = view.findViewById(R.id.edt_location);
        edt_medecine = view.findViewById(R.id.edt_medecine);
        edt_order = view.findViewById(R.id.edt_order);
        view.findViewById(R.id.blood_pressure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // upper and lower, 1 to 250, starting at 120 / 80 as on the other screens
                final NumberPicker upper = numberPicker(120);
                final NumberPicker lower = numberPicker(80);
                LinearLayout layout = new LinearLayout(context);
                layout.addView(upper, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                layout.addView(lower, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                new AlertDialog.Builder(context).setTitle("ระบุความดันโลหิต").setView(layout).setCancelable(false)
                        .setPositiveButton("ตกลง", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                tv_blood_pressure.setTextColor(getResources().getColor(R.color.blue));
                                tv_blood_pressure.setText(upper.getValue() + " / " + lower.getValue());
                                sBloodPressure = 1;
                            }
                        }).setNegativeButton("ยกเลิก", null).show();
            }
        });
        return view;
    }

    NumberPicker numberPicker(int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(1);
        picker.setMaxValue(250);
        picker.setValue(value);
        return picker;
    }

    @Override
    String check() {
        if (sBloodPressure == 0) {
            return "กรุณากรอกความดันโลหิต";
        } else if (edt_location.getText().toString().isEmpty()) {
            return "กรุณากรอกสถานที่";
        } else if (bitmap == null) {
            return "กรุณาเพิ่มรูป";
        }
        return null;
    }

    @Override
    protected Fragment backTo() {
        return new FragmentAnnualHealthRecord();
    }

    @Override
    void save(Realm realm) {
        AnnualHealthRecordData data = new AnnualHealthRecordData();
        data.setIdAnnualHealthRecord(newId("Annual"));
        data.setDate(PickDate.picked(tv_date));
        data.setKg(tv_kg.getText().toString());
        data.setCm(tv_cm.getText().toString());
        data.setWaist(tv_waist.getText().toString());
        data.setBloodPressure(tv_blood_pressure.getText().toString());
        data.setLocation(edt_location.getText().toString());
        data.setMedecine(edt_medecine.getText().toString());
        data.setOrder(edt_order.getText().toString());
        data.setImg(png(bitmap, null));
        data.setImg2(png(bitmap1, null));
        data.setIdUser(ActivityHome.answer_adult.get(0).id);
        data.setIdAccount(UtilApps.getAccountIDUser(context));
        realm.insertOrUpdate(data);
    }
}
