/*
 * Entry screen for the EQ test: back leads home, and the test button starts a fresh run of
 * FragmentEmotionalTest, whose page counter and three point totals are static fields that outlive
 * each fragment instance.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;

/**
 * Start of the child EQ test. Each run starts FragmentEmotionalTest from its first page with empty
 * totals.
 */
public class FragmentEmotional extends FragmentRecordScreen {
    LinearLayout btnBack, btn_test;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotional, container, false);
        btnBack = view.findViewById(R.id.btnBack);
        btn_test = view.findViewById(R.id.btn_test);
        backOn(btnBack);
        btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These resets come before the new instance is created; without them a second run
                // would start from the previous run's num and totals.
                FragmentEmotionalTest.num = 0;
                FragmentEmotionalTest.point1 = 0;
                FragmentEmotionalTest.point2 = 0;
                FragmentEmotionalTest.point3 = 0;
                replaceFragment(new FragmentEmotionalTest());
            }
        });
        return view;
    }

    @Override
    protected Fragment backTo() {
        return new FragmentHome();
    }
}
