/*
 * Reuses FragmentHome's hub wiring with its own layout and two buttons, skipping the home screen's
 * infographic loading, and maps those buttons to the children and adults lists.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovia.bkkhealthassessment.R;

/**
 * The family menu: the children and the adults lists, which return here.
 */
public class FragmentMenu extends FragmentHome {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return hub(inflater.inflate(R.layout.fragment_menu, container, false), R.id.btn_child, R.id.btn_adult);
    }

    /**
     * Other ids return null, which hub() ignores.
     */
    @Override
    Fragment screenFor(int buttonId) {
        switch (buttonId) {
            case R.id.btn_child: return new FragmentChild();
            case R.id.btn_adult: return new FragmentAdult();
        }
        return null;
    }
}
