/*
 * Builds the first questionnaire page as four RecyclerView lists of CheckBox entries (sex,
 * educational, expenses, job), each filled with fixed option labels and bound to its own
 * AdapterCheckBox. The four lists are public static, so they outlive any one fragment instance,
 * and every onCreateView empties and refills them. The back button and the hardware back key both
 * swap in FragmentHome. The next button swaps in FragmentNCDsTwo. Every move goes through
 * replaceFragment on the frame container.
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

public class FragmentNCDsOne extends Fragment {

    LinearLayout btnBack,btn_next;
    private AdapterCheckBox adapterSex,adapterEducational,adapterExpenses,adapterJob;
    Context context;
    /**
     * These lists belong to the class rather than the instance, so other classes can reach them as
     * FragmentNCDsOne.sex and so on. Each holds only what the latest onCreateView put there.
     */
    public static  ArrayList<CheckBox> sex=new ArrayList<>();
    public static ArrayList<CheckBox> educational=new ArrayList<>();
    public static ArrayList<CheckBox> expenses=new ArrayList<>();
    public static ArrayList<CheckBox> job=new ArrayList<>();

    public FragmentNCDsOne() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ncds_one, container, false);
        context = getActivity();

        btnBack =view.findViewById(R.id.btnBack);
        btn_next = view.findViewById(R.id.btn_next);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentHome fragmentOther = new FragmentHome();
                replaceFragment(fragmentOther);

            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentNCDsTwo fragmentOther = new FragmentNCDsTwo();
                replaceFragment(fragmentOther);

            }
        });

        // Clearing first keeps each list at its fixed size on every new view. Without it, a second
        // visit would append again and sex would show four entries instead of two.
        sex.clear();
        educational.clear();
        expenses.clear();
        job.clear();


        //เพศ
        sex.add(new CheckBox("ชาย",true));
        // Only the first entry of each list is built with true and the rest with false, so every
        // fresh view starts from that same pattern whatever happened on earlier visits.
        sex.add(new CheckBox("หญิง",false));

        RecyclerView rvSex = view.findViewById(R.id.rvSex);
        rvSex.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the static list itself, so the field and the displayed rows refer
        // to the same list object. The empty third argument is the same for all four adapters.
        this.adapterSex = new AdapterCheckBox(context,sex,"");
        rvSex.setAdapter(this.adapterSex);

        //การศึกษา
        educational.add(new CheckBox("ประถมศึกษา",true));
        educational.add(new CheckBox("มัธยมศึกษา",false));
        educational.add(new CheckBox("อาชีวะ",false));
        educational.add(new CheckBox("วิทยาลัย",false));
        educational.add(new CheckBox("มหาวิทยาลัย",false));
        RecyclerView rvEducational = view.findViewById(R.id.rvEducational);
        rvEducational.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterEducational = new AdapterCheckBox(context,educational,"");
        rvEducational.setAdapter(this.adapterEducational);

        //รายจ่าย
        expenses.add(new CheckBox("เหลือเก็บ",true));
        expenses.add(new CheckBox("พอเพียง",false));
        expenses.add(new CheckBox("ไม่พอเพียง",false));
        expenses.add(new CheckBox("เป็นหนี้",false));
        RecyclerView rvExpenses = view.findViewById(R.id.rvExpenses);
        rvExpenses.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterExpenses = new AdapterCheckBox(context,expenses,"");
        rvExpenses.setAdapter(this.adapterExpenses);

        //อาชีพ
        job.add(new CheckBox("ทำงานกลางแจ้ง",true));
        job.add(new CheckBox("นั่งกับโต๊ะ",false));
        job.add(new CheckBox("เคลื่อนไหว",false));
        RecyclerView rvJob = view.findViewById(R.id.rvJob);
        rvJob.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        this.adapterJob = new AdapterCheckBox(context,job,"");
        rvJob.setAdapter(this.adapterJob);

        // Nested scrolling is turned off on all four lists so they do not take part in nested
        // scroll gestures, which leaves scrolling of the page to its parent.
        rvSex.setNestedScrollingEnabled(false);
        rvEducational.setNestedScrollingEnabled(false);
        rvExpenses.setNestedScrollingEnabled(false);
        rvJob.setNestedScrollingEnabled(false);
        return view;
    }

    /**
     * Swaps whatever occupies R.id.frame for the given fragment and commits at once. Nothing is
     * added to the back stack, so system back has no entry to pop, which is why onResume wires the
     * back key by hand.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus, or the key listener below
        // never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Reacting only to ACTION_UP makes one press navigate once, because the same press
                // also delivers an ACTION_DOWN event.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    FragmentHome fragmentOther = new FragmentHome();
                    replaceFragment(fragmentOther);
                    return true;
                }
                return false;
            }
        });

    }

}
