package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovia.bkkhealthassessment.R;

/**
 * The teeth menu of the child at ActivityHome.answer_child index 0: the tooth chart and the
 * history, which both return here. Back leads to the child's page.
 */
public class FragmentTeeth extends FragmentRecordScreen {

    @Override
    protected Fragment backTo() {
        return new FragmentChildDetail2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teeth, container, false);
        backOn(view.findViewById(R.id.btnBack));
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(v.getId() == R.id.btn_add ? new FragmentAddTeeth() : new FragmentTeethHistory());
            }
        };
        view.findViewById(R.id.btn_add).setOnClickListener(open);
        view.findViewById(R.id.btn_history).setOnClickListener(open);
        return view;
    }
}
