/*
 * Presents three questions that share the same three options. Their answers are kept in the static
 * lists fats1, fats2 and fats3 and shown by three AdapterCheckBox instances in rvFatReduction,
 * rvOldAge and rvHighBlood. Every onCreateView clears the three lists and rebuilds them, so the
 * page always opens with only the first option of each built with true. The back button and the
 * hardware back key lead to FragmentNCDsFive, and the next button leads to FragmentNCDsSeven, all
 * through replaceFragment.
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
import com.obvovia.bkkhealthassessment.model.CheckBox;

import java.util.ArrayList;

public class FragmentNCDsSix extends Fragment {

    LinearLayout btnBack,btn_next;
    Context context;
    /**
     * Public static, so the entries stay reachable after the fragment is gone. FragmentNCDsSeven
     * declares its own separate fats1, so the two names hold different lists.
     */
    public static ArrayList<CheckBox> fats1=new ArrayList<>();
    public static ArrayList<CheckBox> fats2=new ArrayList<>();
    public static ArrayList<CheckBox> fats3=new ArrayList<>();
    private AdapterCheckBox adapterFat1,adapterFat2,adapterFat3;
    public FragmentNCDsSix() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ncds_six, container, false);
        context = getActivity();
        // All three lists are emptied before any add. Skipping this would grow each list to six
        // entries on the second visit.
        fats1.clear();
        fats2.clear();
        fats3.clear();

        btnBack =view.findViewById(R.id.btnBack);
        btn_next = view.findViewById(R.id.btn_next);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentNCDsFive fragmentOther = new FragmentNCDsFive();
                replaceFragment(fragmentOther);

            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentNCDsSeven fragmentOther = new FragmentNCDsSeven();
                replaceFragment(fragmentOther);

            }
        });


        //ลดอาหารประเภทไขมับ1
        fats1.add(new CheckBox("รับประทานประจำ",true));
        fats1.add(new CheckBox("เคยรับประทาน",false));
        fats1.add(new CheckBox("ไม่รับประทาน",false));
        RecyclerView rvFatReduction = view.findViewById(R.id.rvFatReduction);
        rvFatReduction.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterFat1 = new AdapterCheckBox(context, fats1, "");
        rvFatReduction.setAdapter(this.adapterFat1);


        // Uses the same labels and flags as fats1, but every entry is a new CheckBox object in a
        // separate list, so the three lists share no entries.
        fats2.add(new CheckBox("รับประทานประจำ",true));
        fats2.add(new CheckBox("เคยรับประทาน",false));
        fats2.add(new CheckBox("ไม่รับประทาน",false));
        RecyclerView rvOldAge = view.findViewById(R.id.rvOldAge);
        rvOldAge.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterFat2 = new AdapterCheckBox(context, fats2, "");
        rvOldAge.setAdapter(this.adapterFat2);

        //ความดันโลหิตสูง
        fats3.add(new CheckBox("รับประทานประจำ",true));
        fats3.add(new CheckBox("เคยรับประทาน",false));
        fats3.add(new CheckBox("ไม่รับประทาน",false));
        RecyclerView rvHighBlood = view.findViewById(R.id.rvHighBlood);
        rvHighBlood.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterFat3 = new AdapterCheckBox(context, fats3, "");
        rvHighBlood.setAdapter(this.adapterFat3);

        return view;
    }


    /**
     * Swaps the frame content without a back-stack entry, which is why back is handled by the key
     * listener rather than the fragment manager.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The key listener only receives key events while the root view holds focus, so focus is
        // requested on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Acting on ACTION_UP only avoids navigating twice for the down and up events of a
                // single press.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                    FragmentNCDsFive fragmentOther = new FragmentNCDsFive();
                    replaceFragment(fragmentOther);
                    return true;
                }
                return false;
            }
        });

    }

}
