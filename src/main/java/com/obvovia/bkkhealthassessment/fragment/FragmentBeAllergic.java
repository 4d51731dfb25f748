/*
 * Shows, as a vertical list, the allergy records saved in Realm for the adult held first in
 * ActivityHome.answer_adult. onCreateView wires the back button to FragmentAdultDetail and the add
 * button to FragmentBeAllergicAdd. It then fills an AdapterBeAllergic from the query before
 * attaching it to the RecyclerView. The hardware back key, handled in onResume, leads to
 * FragmentAdultDetail as the back button does.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterBeAllergic;
import com.obvovia.bkkhealthassessment.datatbase.BeAllergicData;
import com.obvovia.bkkhealthassessment.model.BeAllergic;

import io.realm.Realm;
import io.realm.RealmResults;

public class FragmentBeAllergic extends Fragment {
    LinearLayout btnBack;
    FrameLayout btn_add;
    Context context;
    AdapterBeAllergic adapterBeAllergic;

    public FragmentBeAllergic() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_be_allergic, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        btn_add = view.findViewById(R.id.btn_add);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentAdultDetail fragment = new FragmentAdultDetail();
                replaceFragment(fragment);
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentBeAllergicAdd fragment = new FragmentBeAllergicAdd();
                replaceFragment(fragment);
            }
        });
        // The adapter is filled before the RecyclerView is set up, so it already holds every row
        // when attached.
        adapterBeAllergic = new AdapterBeAllergic(context);
        // Realm.init must run before getDefaultInstance. The query needs ActivityHome.answer_adult
        // to have at least one entry, since the id of its first entry selects the records.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BeAllergicData> results = realm
                .where(BeAllergicData.class).equalTo("idUser",ActivityHome.answer_adult.get(0).id).findAll();
        // Each managed row is copied into a plain BeAllergic because Realm objects cannot be read
        // once the instance is closed below, so the adapter keeps only the copies. No matching
        // rows gives an empty list.
        for (int i = 0; i < results.size(); i++) {
            BeAllergicData beAllergicData = results.get(i);
            BeAllergic beAllergic=new BeAllergic();
            beAllergic.id = beAllergicData.getIdBeAllergic();
            beAllergic.date = beAllergicData.getDate();
            beAllergic.allergic = beAllergicData.getAllergic();
            beAllergic.medecine = beAllergicData.getMedecine();
            beAllergic.heal = beAllergicData.getHeal();
            beAllergic.img = beAllergicData.getImg2();
            adapterBeAllergic.add(beAllergic);
        }
        realm.close();
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterBeAllergic);
        return view;
    }

    /**
     * Replaces the R.id.frame content with no back stack entry, so going back depends on the
     * button and the key listener.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus on the root view is what lets its key listener receive the back key; only the
        // key-up of back is consumed.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentAdultDetail fragment = new FragmentAdultDetail();
                    replaceFragment(fragment);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

}
