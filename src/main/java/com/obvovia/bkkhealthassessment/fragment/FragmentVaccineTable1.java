/*
 * Builds a sectioned list from ActivityHome.listData. For each of the two kinds in turn, it adds a
 * header and then every vaccine whose type equals that kind, keeping listData's order within the
 * kind. A vaccine whose type is neither kind appears in no section.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterVaccine1;
import com.obvovia.bkkhealthassessment.model.Vaccine;

/**
 * The other schedule view beside FragmentVaccineTable: ActivityHome.listData grouped by kind, the
 * main ("หลัก") vaccines and then the supplementary ("เสริม") ones, each with its age. Display only.
 */
public class FragmentVaccineTable1 extends FragmentRecordScreen {

    @Override
    protected Fragment backTo() {
        return new FragmentVaccineMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaccine, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("วัคซีนหลักและวัคซีนเสริม");
        AdapterVaccine1 mAdapter = new AdapterVaccine1(getActivity());
        ((ListView) view.findViewById(R.id.list)).setAdapter(mAdapter);
        for (String type : new String[]{"หลัก", "เสริม"}) {
            // The header is a placeholder Vaccine built from the kind. It carries "วัคซีน" plus
            // the kind, e.g. "วัคซีนหลัก" on the first pass, and the kind itself.
            mAdapter.addSectionHeaderItem(new Vaccine(0, "", "วัคซีน" + type, "", type, false, "", "", "", ""));
            for (Vaccine vaccine : ActivityHome.listData) {
                // The match is exact, so a type with extra spaces falls into neither section.
                if (vaccine.type.equals(type)) {
                    mAdapter.addItem(vaccine);
                }
            }
        }
        backOn(view.findViewById(R.id.btnBack));
        return view;
    }
}
