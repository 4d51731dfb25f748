/*
 * Records one growth measurement for the child at ActivityHome.answer_child index 0. Three rulers
 * fill the weight, height and head text views, and a date label opens a picker. Confirm checks
 * that a date and all three values are set, then writes a GrowingData in a Realm transaction and
 * posts the same values and id to the server. The cancel button, btnBack and the back key all
 * return to FragmentChildGrowing, as confirm does.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.GrowingData;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a growth record for the child at ActivityHome.answer_child index 0: it keeps the record as
 * GrowingData, which the list, the child's page and the charts read, and posts it to the server.
 */
public class FragmentChildGrowingAdd extends FragmentRecordScreen {
    Context context;
    TextView tv_date, tv_cm, tv_head, tv_kg;

    @Override
    protected Fragment backTo() {
        return new FragmentChildGrowing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_growing_add, container, false);
        context = getActivity();
        tv_date = view.findViewById(R.id.tv_date);
        // ruler() writes each picked value into its text view, and confirm parses those views, not
        // the rulers.
        tv_kg = ruler(view, R.id.ruler_picker, R.id.tv_kg);
        tv_cm = ruler(view, R.id.ruler_picker1, R.id.tv_cm);
        tv_head = ruler(view, R.id.ruler_picker2, R.id.tv_head);
        // Passing false limits the picker to dates from the child's birth date up to today.
        PickDate.attach(tv_date, false);
        backOn(view.findViewById(R.id.btnBack), view.findViewById(R.id.btn_cancel));

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's tag holds the Gregorian "yyyy/MM/dd" date and stays "" until one is
                // picked; the label itself shows the Buddhist-era year.
                final String dateIn = PickDate.picked(tv_date);
                if (dateIn.isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกวันที่");
                    return;
                }
                if (tv_kg.getText().toString().isEmpty() || tv_cm.getText().toString().isEmpty() || tv_head.getText().toString().isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกน้ำหนัก ส่วนสูง และรอบศรีษะ");
                    return;
                }
                // The empty check above keeps parseInt from getting "", and the rulers only write
                // whole numbers.
                final int weight = Integer.parseInt(tv_kg.getText().toString());
                final int height = Integer.parseInt(tv_cm.getText().toString());
                final int head = Integer.parseInt(tv_head.getText().toString());
                // The device record and the post both use this one id.
                final String id = newId("Growing");
                Realm db = Realm.getDefaultInstance();
                db.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        GrowingData growingData = new GrowingData();
                        growingData.setId(id);
                        growingData.setFat(weight);
                        growingData.setTall(height);
                        growingData.setHead(head);
                        growingData.setDate(dateIn);
                        // answer_child must hold at least one child here, or get(0) throws.
                        growingData.setIdUser(ActivityHome.answer_child.get(0).id);
                        growingData.setIdAccount(UtilApps.getAccountIDUser(context));
                        // insertOrUpdate replaces any stored record that has the same id.
                        realm.insertOrUpdate(growingData);
                    }
                });
                // This closes the instance opened above once the transaction has run.
                db.close();

                // Sent as the edit screen sends its edit, with the record's id.
                Map<String, Object> params = new HashMap<>();
                params.put("height", height);
                params.put("weight", weight);
                params.put("date", dateIn);
                params.put("head", head);
                // BMI is kg divided by metres squared, and dividing by 100.0 avoids integer
                // division: 20 kg at 110 cm gives 20 / 1.21 ≈ 16.5. A height of 0 gives Infinity.
                params.put("bmi", weight / ((height / 100.0) * (height / 100.0)));
                params.put("id_user", UtilApps.getAccountIDUser(context));
                params.put("id_child", ActivityHome.answer_child.get(0).id);
                params.put("id", id);
                params.put("api_key", "YOUR_API_KEY");
                // The screen leaves right after this call, and LOG_REPLY only logs the reply, so
                // the local record stands whatever the server answers.
                new ServiceConnection(context).post(true, Constants.URL_CHILD_ADD_GROWTH, params, LOG_REPLY);
                replaceFragment(backTo());
            }
        });
        return view;
    }
}
