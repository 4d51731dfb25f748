/*
 * Builds a questionnaire page of numeric entries: two RecyclerViews, each backed by an AdapterNum,
 * show two labelled numbers apiece with fixed starting values. The backing lists are public static
 * and are cleared and refilled in every onCreateView, so each visit starts from the same four
 * values. Page changes swap R.id.frame in replaceFragment, and onResume catches the hardware back
 * key on the root view.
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
import com.obvovia.bkkhealthassessment.adapter.AdapterNum;
import com.obvovia.bkkhealthassessment.model.Num;

import java.util.ArrayList;

/**
 * Ninth page of the NCDs sequence. Back and the hardware back key both lead to FragmentNCDs7,
 * and Next leads to FragmentNCDs14.
 */
public class FragmentNCDsNine extends Fragment {
    Context context;
    LinearLayout btn_next,btnBack;
    /**
     * Because the list is static it is shared by all instances. The clear at the top of
     * onCreateView keeps it at two entries, so a second visit yields two rows, not four.
     */
    public static ArrayList<Num> nums = new ArrayList<Num>();
    public static ArrayList<Num> nums1 = new ArrayList<Num>();
    private AdapterNum adapterNum,adapterNum1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ncds_nine, container,false);
        context = getActivity();
        // This must run before the adds below, or each rebuild would append the same entries again
        // to the shared lists.
        nums.clear();
        nums1.clear();
        btnBack = v.findViewById(R.id.btnBack);
        btn_next = v.findViewById(R.id.btn_next);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs7();
                replaceFragment(fm);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs14();
                replaceFragment(fm);
            }
        });

        // Each Num pairs a label with the number its row starts from; these literals are what
        // every fresh page shows.
        nums.add(new Num("น้ำหนัก (กิโลกรัม)", 72));
        nums.add(new Num("ส่วนสูง (เซนติเมตร)", 174));

        RecyclerView recyclerView = v.findViewById(R.id.rvNine);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutmanager);
        adapterNum = new AdapterNum(context, nums);
        recyclerView.setAdapter(adapterNum);

        nums1.add(new Num("เส้นรอบเอว (วัดผ่านสะดือ) (นิ้ว)", 25));
        nums1.add(new Num("รอบสะโพก (ผ่านปุ่มกระดูก Ischium) (นิ้ว)", 23));

        RecyclerView recyclerView1 = v.findViewById(R.id.rvNine1);
        LinearLayoutManager layoutmanager1 = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView1.setLayoutManager(layoutmanager1);
        adapterNum1 = new AdapterNum(context, nums1);
        recyclerView1.setAdapter(adapterNum1);



        return v;
    }
    /**
     * This replaces the content of R.id.frame and is not added to the back stack. Back navigation
     * therefore creates FragmentNCDs7 anew.
     */
    public void replaceFragment(android.support.v4.app.Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        // commit schedules the replacement, so it takes effect after the current click or key
        // handler returns.
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus, or the listener below
        // would never see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the release triggers navigation, so one press moves back once. Returning
                // true consumes that event, while the press and other keys return false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fm = new com.obvovia.bkkhealthassessment.fragmentNCDs.FragmentNCDs7();
                    replaceFragment(fm);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
