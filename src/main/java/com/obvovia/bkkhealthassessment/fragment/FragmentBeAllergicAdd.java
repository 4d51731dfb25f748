package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;

/**
 * FragmentBeAllergicEdit with nothing handed on, so it adds an allergy.
 */
public class FragmentBeAllergicAdd extends FragmentBeAllergicEdit {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityHome.beAllergic.clear();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
