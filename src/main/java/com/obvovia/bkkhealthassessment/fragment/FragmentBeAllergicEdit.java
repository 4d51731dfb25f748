package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.BeAllergicData;
import com.obvovia.bkkhealthassessment.model.BeAllergic;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

/**
 * Edits the allergy AdapterBeAllergic hands on in ActivityHome.beAllergic, or adds one when nothing
 * is handed on (FragmentBeAllergicAdd). Its picture is the record's img2.
 */
public class FragmentBeAllergicEdit extends FragmentAdultScreen {
    EditText edt_medecine, edt_allergic, edt_heal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = form(inflater.inflate(R.layout.fragment_be_allergic_add, container, false));
        edt_medecine = view.findViewById(R.id.edt_medecine);
        edt_allergic = view.findViewById(R.id.edt_allergic);
        edt_heal = view.findViewById(R.id.edt_heal);
        if (!ActivityHome.beAllergic.isEmpty()) {
            BeAllergic beAllergic = ActivityHome.beAllergic.get(0);
            PickDate.set(tv_date, beAllergic.date);
            edt_medecine.setText(beAllergic.medecine);
            edt_allergic.setText(beAllergic.allergic);
            edt_heal.setText(beAllergic.heal);
            show(img2, beAllergic.img);
        }
        return view;
    }

    @Override
    protected Fragment backTo() {
        return new FragmentBeAllergic();
    }

    @Override
    void save(Realm realm) {
        boolean add = ActivityHome.beAllergic.isEmpty();
        BeAllergicData data = new BeAllergicData();
        data.setIdBeAllergic(add ? newId("BeAllergic") : ActivityHome.beAllergic.get(0).id);
        data.setDate(PickDate.picked(tv_date));
        data.setMedecine(edt_medecine.getText().toString());
        data.setAllergic(edt_allergic.getText().toString());
        data.setHeal(edt_heal.getText().toString());
        data.setImg2(png(bitmap1, add ? null : ActivityHome.beAllergic.get(0).img));
        data.setIdUser(ActivityHome.answer_adult.get(0).id);
        data.setIdAccount(UtilApps.getAccountIDUser(context));
        realm.insertOrUpdate(data);
    }
}
