/*
 * Shows the vaccine at FragmentVaccineDetail.listDetail index 0 as a form. Its note is always
 * prefilled, while its date and place are prefilled only when it is already marked given. Confirm
 * checks that a date is set and a place typed. It then marks every VaccineData row of that child
 * and vaccine as given in one Realm transaction, and returns to FragmentVaccineDetail. When a
 * check fails nothing is written and the screen stays.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.VaccineData;
import com.obvovia.bkkhealthassessment.model_answer.VaccineDetail;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Records that the child at ActivityHome.answer_child index 0 got the vaccine tapped in
 * FragmentVaccineDetail (FragmentVaccineDetail.listDetail index 0): the date, the place and a
 * note, kept in the child's VaccineData row for that vaccine. Returns to FragmentVaccineDetail.
 */
public class FragmentVaccineDetailEdit extends FragmentRecordScreen {
    /**
     * These are set in onCreateView; the confirm handler reads context for its alert dialogs.
     */
    Context context;
    TextView tv_title, tv_date;
    EditText edt_location, edt_detail;

    @Override
    protected Fragment backTo() {
        return new FragmentVaccineDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaccine_detail_edit, container, false);
        context = getActivity();
        tv_title = view.findViewById(R.id.tv_title);
        tv_date = view.findViewById(R.id.tv_date);
        edt_location = view.findViewById(R.id.edt_location);
        edt_detail = view.findViewById(R.id.edt_detail);

        // listDetail must be non-empty or get(0) throws. The variable is final so the click
        // handler can read its id.
        final VaccineDetail vaccine = FragmentVaccineDetail.listDetail.get(0);
        tv_title.setText(vaccine.name);
        edt_detail.setText(vaccine.detail);
        // For a vaccine not yet given, the label gets no tag, so picked() gives "" until a date is
        // chosen.
        if (vaccine.select) {
            PickDate.set(tv_date, vaccine.date);
            edt_location.setText(vaccine.location);
        }

        // Passing false limits the picker to dates from the child's birth date up to today.
        PickDate.attach(tv_date, false);

        backOn(view.findViewById(R.id.btnBack), view.findViewById(R.id.btn_cancel));

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only PickDate.set writes the tag, so "" here means no date was prefilled or
                // picked.
                final String date = PickDate.picked(tv_date);
                if (date.isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกวันที่");
                    return;
                }
                // A place made only of spaces counts as empty, and the trimmed text is what gets
                // saved.
                if (edt_location.getText().toString().trim().isEmpty()) {
                    UtilApps.alerDialog(context, "กรุณากรอกสถานที่");
                    return;
                }
                // Every child has a row for each vaccine of the schedule, so the row is found by
                // both the vaccine and the child.
                Realm db = Realm.getDefaultInstance();
                try {
                    // executeTransaction commits all the row changes together, or none if execute
                    // throws.
                    db.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmResults<VaccineData> rows = realm.where(VaccineData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id)
                                    .equalTo("idVaccine", vaccine.id).findAll();
                            // If no row matches, the loop changes nothing and the screen still
                            // returns.
                            for (VaccineData row : rows) {
                                row.setSelect(true);
                                row.setDate(date);
                                row.setLocation(edt_location.getText().toString().trim());
                                row.setDetail(edt_detail.getText().toString());
                            }
                        }
                    });
                } finally {
                    // The instance is closed before navigating, and also when the transaction
                    // throws.
                    db.close();
                }
                replaceFragment(backTo());
            }
        });
        return view;
    }
}
