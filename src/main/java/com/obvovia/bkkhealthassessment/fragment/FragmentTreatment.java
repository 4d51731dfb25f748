/*
 * Copies each TreatmentData row whose idUser matches the adult at ActivityHome.answer_adult index
 * 0 into a plain Treatment, and hands the inflated layout and filled adapter to list(). The add
 * button empties the shared ActivityHome.treatments list before opening the editor, because the
 * editor reads that list to decide between editing and adding.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterTreatment;
import com.obvovia.bkkhealthassessment.datatbase.TreatmentData;
import com.obvovia.bkkhealthassessment.model.Treatment;

import io.realm.Realm;

/**
 * Lists the treatments stored in Realm for the adult in ActivityHome.answer_adult; its add button
 * opens FragmentTreatmentEdit with nothing handed on.
 */
public class FragmentTreatment extends FragmentAdultScreen {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdapterTreatment adapter = new AdapterTreatment(getActivity());
        Realm realm = Realm.getDefaultInstance();
        try {
            // answer_adult must hold at least one entry or get(0) throws. With no matching rows
            // the adapter stays empty.
            for (TreatmentData data : realm.where(TreatmentData.class).equalTo("idUser", ActivityHome.answer_adult.get(0).id).findAll()) {
                // Each row is copied while the Realm is still open, since managed rows cannot be
                // read after close().
                adapter.add(new Treatment(data.getIdTreatment(), data.getLocation(), data.getDoctor(), data.getResult(), data.getMedecine(), data.getDate()));
            }
        } finally {
            // The finally block releases the instance even if the query or a copy throws.
            realm.close();
        }
        return list(inflater.inflate(R.layout.fragment_treatment, container, false), adapter);
    }

    @Override
    void add() {
        // An empty list is what makes FragmentTreatmentEdit leave the form blank and take a new id
        // on save.
        ActivityHome.treatments.clear();
        replaceFragment(new FragmentTreatmentEdit());
    }
}
