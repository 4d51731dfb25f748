/*
 * Prefills a treatment form from ActivityHome.treatments index 0 when that list is non-empty. On
 * save it writes the form into one TreatmentData row for the adult at answer_adult index 0. The
 * shared list decides both the prefill and the id. A handed-on treatment keeps its id, so
 * insertOrUpdate overwrites its row; an empty list gets a fresh id and a new row. The layout
 * passes through form() before the fields are looked up.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.TreatmentData;
import com.obvovia.bkkhealthassessment.model.Treatment;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

/**
 * Edits the treatment AdapterTreatment hands on in ActivityHome.treatments, or adds one when
 * nothing is handed on (FragmentTreatment's add button).
 */
public class FragmentTreatmentEdit extends FragmentAdultScreen {
    /**
     * These are looked up in onCreateView, and save() reads them, so save needs the view to exist.
     */
    EditText edt_location, edt_doctor, edt_result, edt_medecine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = form(inflater.inflate(R.layout.fragment_treatment_edit, container, false));
        edt_location = view.findViewById(R.id.edt_location);
        edt_doctor = view.findViewById(R.id.edt_doctor);
        edt_result = view.findViewById(R.id.edt_result);
        edt_medecine = view.findViewById(R.id.edt_medecine);
        if (!ActivityHome.treatments.isEmpty()) {
            Treatment treatment = ActivityHome.treatments.get(0);
            // Setting the date through PickDate stores the "yyyy/MM/dd" value in the label's tag.
            // picked() returns it on save even if the picker is never opened.
            PickDate.set(tv_date, treatment.date);
            edt_location.setText(treatment.location);
            edt_doctor.setText(treatment.doctor);
            edt_result.setText(treatment.result);
            edt_medecine.setText(treatment.medecine);
        }
        return view;
    }

    @Override
    protected Fragment backTo() {
        return new FragmentTreatment();
    }

    @Override
    void save(Realm realm) {
        TreatmentData data = new TreatmentData();
        // Reusing the handed-on id makes insertOrUpdate replace that row. With an empty list,
        // newId("Treatment") gives a fresh id, so the save adds a row.
        data.setIdTreatment(ActivityHome.treatments.isEmpty() ? newId("Treatment") : ActivityHome.treatments.get(0).id);
        // This gives "" when no date was prefilled or picked.
        data.setDate(PickDate.picked(tv_date));
        data.setLocation(edt_location.getText().toString());
        data.setDoctor(edt_doctor.getText().toString());
        data.setResult(edt_result.getText().toString());
        data.setMedecine(edt_medecine.getText().toString());
        // The row is tied to the current adult, which is how FragmentTreatment's idUser query
        // finds it again.
        data.setIdUser(ActivityHome.answer_adult.get(0).id);
        data.setIdAccount(UtilApps.getAccountIDUser(context));
        realm.insertOrUpdate(data);
    }
}
