package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovia.bkkhealthassessment.R;

/**
 * The first screen: one button per assessment. Every assessment returns here.
 */
public class FragmentHome extends Fragment {

    public FragmentHome() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return hub(inflater.inflate(R.layout.fragment_home, container, false),
                R.id.btn_bmi, R.id.btn_strain, R.id.btn_depression, R.id.btn_autistic, R.id.btn_emotional, R.id.btn_ncds);
    }

    /**
     * The screen that a hub button opens.
     */
    Fragment screenFor(int buttonId) {
        switch (buttonId) {
            case R.id.btn_bmi: return new FragmentBMI();
            case R.id.btn_strain: return new FragmentStrain();
            case R.id.btn_depression: return new FragmentDepression();
        }
        return null;
    }

    /**
     * Makes each button replace R.id.frame with its screen.
     */
    View hub(View view, int... buttonIds) {
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = screenFor(v.getId());
                if (fragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
                }
            }
        };
        for (int id : buttonIds) {
            view.findViewById(id).setOnClickListener(open);
        }
        return view;
    }
}
