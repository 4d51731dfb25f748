/*
 * Hub screen for the vaccine section: each of five tappable views swaps a different fragment into
 * R.id.frame. btn_add opens FragmentVaccine, btn opens FragmentVaccineTime, btn1 opens
 * FragmentVaccineTable and btn2 opens FragmentVaccineTable1. btnBack and the hardware back key
 * both go to FragmentChildDetail2. The screen holds no data of its own, and each tap creates a
 * fresh destination fragment.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;

public class FragmentVaccineMenu extends Fragment {
    Context context;

    LinearLayout btnBack;

    /**
     * Looked up in onCreateView. Each needs a matching id in fragment_vaccine_menu, or
     * findViewById returns null and setting its listener throws.
     */
    FrameLayout btn_add, btn, btn1, btn2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaccine_menu, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        btn_add = view.findViewById(R.id.btn_add);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn = view.findViewById(R.id.btn);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentChildDetail2 f1 = new FragmentChildDetail2();
                replaceFragment(f1);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentVaccineTime f1 = new FragmentVaccineTime();
                replaceFragment(f1);
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentVaccine f1 = new FragmentVaccine();
                replaceFragment(f1);
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentVaccineTable f1 = new FragmentVaccineTable();
                replaceFragment(f1);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentVaccineTable1 f1 = new FragmentVaccineTable1();
                replaceFragment(f1);
            }
        });

        return view;
    }

    /**
     * Uses replace with no back stack entry, so the system back key would not return anywhere on
     * its own; onResume supplies that behaviour.
     */
    public void replaceFragment(Fragment fragment){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and focused to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP of the back key navigates and is consumed; every other key
                // returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if( keyCode == KeyEvent.KEYCODE_BACK ) {
                        FragmentChildDetail2 f1 = new FragmentChildDetail2();
                        replaceFragment(f1);
                        return true;
                    }
                }
                return false;
            }
        });

    }
}
