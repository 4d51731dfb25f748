package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model.HealthRecordAnswer;
import com.squareup.picasso.Picasso;

/**
 * Shows the health check just added or edited (ActivityHome.healthRecordAnswer), each value graded
 * as AdapterHealthRecord grades the list, then returns to FragmentHealthRecord.
 */
public class FragmentHealthRecordReturn extends FragmentRecordScreen {

    /**
     * The normal ranges of data1..data5, inclusive, as AdapterHealthRecord has them.
     */
    static final int[][] NORMAL = {{120, 200}, {60, 130}, {7, 20}, {70, 99}, {35, 100}};

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_health_record_return, container, false);
        HealthRecordAnswer answer = ActivityHome.healthRecordAnswer.get(0);
        ((TextView) view.findViewById(R.id.tv_kg)).setText(answer.fat + " กิโลกรัม");
        ((TextView) view.findViewById(R.id.tv_cm)).setText(answer.tall + " เซนติเมตร");
        ((TextView) view.findViewById(R.id.tv_waist)).setText(answer.waist + " นิ้ว");

        int[] values = {answer.data1, answer.data2, answer.data3, answer.data4, answer.data5};
        int[] valueIds = {R.id.tv_data1, R.id.tv_data2, R.id.tv_data3, R.id.tv_data4, R.id.tv_data5};
        int[] statusIds = {R.id.tv_status, R.id.tv_status1, R.id.tv_status2, R.id.tv_status4, R.id.tv_status5};
        int[] faceIds = {R.id.img_status, R.id.img_status1, R.id.img_status2, R.id.img_status4, R.id.img_status5};
        for (int i = 0; i < values.length; i++) {
            ((TextView) view.findViewById(valueIds[i])).setText(values[i] + " mg/dL");
            grade(statusIds[i], faceIds[i], values[i] > NORMAL[i][1], values[i] < NORMAL[i][0]);
        }

        // "sys / dia" as the add and edit screens write it; either number past its limit is high or low
        String[] pressure = answer.bloodPressure.split("/");
        int sys = Integer.parseInt(pressure[0].trim());
        int dia = Integer.parseInt(pressure[1].trim());
        ((TextView) view.findViewById(R.id.tv_blood_pressure)).setText(answer.bloodPressure + " มิลลิเมตรปรอท");
        grade(R.id.tv_status3, R.id.img_status3, sys >= 130 || dia >= 90, sys < 90 || dia < 60);

        backOn(view.findViewById(R.id.btnBack));
        return view;
    }

    /**
     * สูงกว่าปกติ or ต่ำกว่าปกติ in red with a sad face, otherwise ปกติ in green with a happy one.
     */
    void grade(int statusId, int faceId, boolean high, boolean low) {
        TextView status = view.findViewById(statusId);
        status.setText(high ? "สูงกว่าปกติ" : low ? "ต่ำกว่าปกติ" : "ปกติ");
        status.setTextColor(getResources().getColor(high || low ? R.color.red : R.color.green));
        Picasso.with(getActivity()).load(high || low ? R.drawable.result_verysad : R.drawable.result_happy).into((ImageView) view.findViewById(faceId));
    }

    @Override
    protected Fragment backTo() {
        return new FragmentHealthRecord();
    }
}
