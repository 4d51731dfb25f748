/*
 * Shows a smoking page built from two lists. One is an AdapterCheckBox list of three options held
 * in fats1. The other is an AdapterNum list of two Num entries with preset integers, held in nums.
 * Both lists are public static and are emptied before being refilled on every onCreateView. The
 * back button and the hardware back key return to FragmentNCDsSix. The next button moves to
 * FragmentNCDs7 in the fragmentNCDs package. Each move goes through replaceFragment.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.adapter.AdapterCheckBox;
import com.obvovia.bkkhealthassessment.adapter.AdapterNum;
import com.obvovia.bkkhealthassessment.model.CheckBox;
import com.obvovia.bkkhealthassessment.model.Num;

import java.util.ArrayList;

public class FragmentNCDsSeven extends Fragment {

    LinearLayout btnBack,btn_next;
    Context context;
    /**
     * Being static, the same list persists across instances and is reachable from other classes.
     * The rows shown by adapterNum are bound to this exact list.
     */
    public static ArrayList<Num> nums=new ArrayList<>();
    public static ArrayList<CheckBox> fats1=new ArrayList<>();
    private AdapterCheckBox adapterFat1;
    private AdapterNum adapterNum;
    public FragmentNCDsSeven() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ncds_seven, container, false);
        context = getActivity();
        // Both lists are emptied before the adds further down, so repeated view creation keeps
        // exactly three and two entries instead of letting them pile up.
        fats1.clear();
        nums.clear();

        btnBack =view.findViewById(R.id.btnBack);
        btn_next = view.findViewById(R.id.btn_next);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentNCDsSix fragmentOther = new FragmentNCDsSix();
                replaceFragment(fragmentOther);

            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The next screen lives in a different package and is referenced by its full name,
                // so it is typed only as Fragment here.
                Fragment fragmentOther = new com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs7();
                replaceFragment(fragmentOther);

            }
        });



        fats1.add(new CheckBox("ไม่สูบ",true));
        fats1.add(new CheckBox("สูบ",false));
        fats1.add(new CheckBox("เคยสูบ แต่เลิกแล้ว",false));
        RecyclerView rvSmoking = view.findViewById(R.id.rvSmoking);
        rvSmoking.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterFat1 = new AdapterCheckBox(context, fats1, "");
        rvSmoking.setAdapter(this.adapterFat1);


        // Each Num row is built with its starting integer, 14 and 6, on every fresh view. Earlier
        // input is not carried over.
        nums.add(new Num("สูบครั้งแรกอายุ (ปี)",14));
        nums.add(new Num("ปัจจุบันสูบ (มวล/วัน)",6));

        RecyclerView rvSmoking1 = view.findViewById(R.id.rvSmoking1);
        rvSmoking1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterNum = new AdapterNum(context,nums);
        rvSmoking1.setAdapter(this.adapterNum);
        return view;
    }


    /**
     * Replaces the content of R.id.frame without adding a back-stack entry, so back navigation
     * relies on the key listener set in onResume.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Only the release of the back key triggers navigation. Returning true stops
                // further handling of that event, while any other key returns false and passes on.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    FragmentNCDsSix fragmentOther = new FragmentNCDsSix();
                    replaceFragment(fragmentOther);
                    return true;
                }
                return false;
            }
        });

    }

}
