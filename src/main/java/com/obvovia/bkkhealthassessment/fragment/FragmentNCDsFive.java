/*
 * Builds one questionnaire page with three RecyclerViews, each showing a fixed list of choice
 * rows. One list uses AdapterCheckBox and two use AdapterCheckBoxDetail, and the first row of
 * every list starts out selected. The lists live in public static fields that onCreateView empties
 * and refills each time the view is made, so they keep whatever the adapters change until the page
 * is built again. Back, Next and the hardware back key all swap the content of R.id.frame through
 * replaceFragment: Back and the back key go to FragmentNCDsFour, and Next goes to FragmentNCDsSix.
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
import com.obvovia.bkkhealthassessment.adapter.AdapterCheckBoxDetail;
import com.obvovia.bkkhealthassessment.model.CheckBox;
import com.obvovia.bkkhealthassessment.model.CheckBoxDetail;

import java.util.ArrayList;

public class FragmentNCDsFive extends Fragment {
    Context context;
    /**
     * Because the list is static it outlives the fragment instance; the clear in onCreateView
     * keeps a rebuilt page at three rows instead of growing by three on every visit.
     */
    public static ArrayList<CheckBox> food = new ArrayList<CheckBox>();
    public static ArrayList<CheckBoxDetail> fats = new ArrayList<CheckBoxDetail>();
    /**
     * Holds the same five rows as fats but is a separate list object, so a choice made in the
     * second RecyclerView does not show up in the first.
     */
    public static ArrayList<CheckBoxDetail> fats1 = new ArrayList<CheckBoxDetail>();
    private AdapterCheckBoxDetail adapterFat,adapterFat1;
    private AdapterCheckBox adapterFood;
    LinearLayout btn_next,btnBack;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ncds_five, container,false);
        context = getActivity();
        // These clears must run before the adds below; without them, a return to this page would
        // append a second copy of every row to the shared static lists.
        food.clear();
        fats.clear();
        fats1.clear();
        btnBack = v.findViewById(R.id.btnBack);
        btn_next = v.findViewById(R.id.btn_next);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new FragmentNCDsFour();
                replaceFragment(fm);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new FragmentNCDsSix();
                replaceFragment(fm);
            }
        });
        // The true flag marks this first row as the starting selection.
        food.add(new CheckBox("ทำกินเอง", true));
        food.add(new CheckBox("ซื้อสำเร็จรูป", false));
        food.add(new CheckBox("ทั้งสองอย่าง", false));

        RecyclerView recyclerView = v.findViewById(R.id.rvFood);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutmanager);
        adapterFood = new AdapterCheckBox(context, food, "");
        recyclerView.setAdapter(adapterFood);

        fats.add(new CheckBoxDetail("ทุกวัน", true,false));
        fats.add(new CheckBoxDetail("2-3ครั้ง/สัปดาห์", false,false));
        fats.add(new CheckBoxDetail("1ครั้ง/สัปดาห์", false,false));
        fats.add(new CheckBoxDetail("ไม่รับประทานเลย", false,false));
        // Only this last row sets the third constructor flag to true; the four rows above all pass
        // false.
        fats.add(new CheckBoxDetail("อื่น ๆ", false,true));

        RecyclerView recyclerView1 = v.findViewById(R.id.rvFat);
        LinearLayoutManager layoutmanager1 = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView1.setLayoutManager(layoutmanager1);
        adapterFat = new AdapterCheckBoxDetail(context, fats);
        recyclerView1.setAdapter(adapterFat);

        fats1.add(new CheckBoxDetail("ทุกวัน", true,false));
        fats1.add(new CheckBoxDetail("2-3ครั้ง/สัปดาห์", false,false));
        fats1.add(new CheckBoxDetail("1ครั้ง/สัปดาห์", false,false));
        fats1.add(new CheckBoxDetail("ไม่รับประทานเลย", false,false));
        fats1.add(new CheckBoxDetail("อื่น ๆ", false,true));

        RecyclerView recyclerView2 = v.findViewById(R.id.rvCurry);
        LinearLayoutManager layoutmanager2 = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL,
                false);
        recyclerView2.setLayoutManager(layoutmanager2);
        adapterFat1 = new AdapterCheckBoxDetail(context, fats1);
        recyclerView2.setAdapter(adapterFat1);

        return v;
    }
    /**
     * Replaces whatever sits in R.id.frame and commits without addToBackStack, so the previous
     * page is discarded and going back means constructing it again. getFragmentManager needs the
     * fragment to be attached to an activity.
     */
    public void replaceFragment(android.support.v4.app.Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view has to be focusable in touch mode and hold focus, otherwise the key
        // listener below would not receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on the release fires once per press, and returning true consumes it;
                // the press and every other key return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment fm = new FragmentNCDsFour();
                    replaceFragment(fm);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
