/*
 * Lists the stored annual health records of the first adult in ActivityHome.answer_adult. In
 * onCreateView it queries Realm for records whose idUser matches that adult, copies each into a
 * plain AnnualHealthRecord, and feeds those copies to an AdapterAnnualHealthRecord shown in a
 * vertical RecyclerView. The add button opens FragmentAnnualHealthRecordAdd. The on-screen back
 * button and the Back key both return to a new FragmentAdultDetail. The query runs whenever the
 * view is created, so the list reflects the database each time this screen is swapped back in.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.obvovia.bkkhealthassessment.adapter.AdapterAnnualHealthRecord;
import com.obvovia.bkkhealthassessment.datatbase.AnnualHealthRecordData;
import com.obvovia.bkkhealthassessment.model.AnnualHealthRecord;

import io.realm.Realm;
import io.realm.RealmResults;

public class FragmentAnnualHealthRecord extends Fragment {
    Context context;
    LinearLayout btnBack;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_annual_health_record, container, false);

        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentAdultDetail fragmentAdultDetail = new FragmentAdultDetail();
                replaceFragment(fragmentAdultDetail);
            }
        });

        AdapterAnnualHealthRecord adapter = new AdapterAnnualHealthRecord(context);

        // Realm.init must run before getDefaultInstance, or the default configuration is not set
        // up.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        // Uses the same first answer_adult entry as FragmentAdultDetail, so an empty list throws
        // here. No matching rows leaves the list empty.
        RealmResults<AnnualHealthRecordData> annualHealthRecordDatas = realm.where(AnnualHealthRecordData.class).equalTo("idUser", ActivityHome.answer_adult.get(0).id).findAll();

        // Each field is copied into a plain model because Realm result objects cannot be read
        // after realm.close below.
        for (int i = 0; i < annualHealthRecordDatas.size(); i++) {
            AnnualHealthRecordData data = annualHealthRecordDatas.get(i);
            AnnualHealthRecord  annualHealthRecord = new AnnualHealthRecord();
            annualHealthRecord.id = data.getIdAnnualHealthRecord();
            annualHealthRecord.img = data.getImg();
            annualHealthRecord.location = data.getLocation();
            annualHealthRecord.cm = data.getCm();
            annualHealthRecord.kg = data.getKg();
            annualHealthRecord.date = data.getDate();
            annualHealthRecord.medecine = data.getMedecine();
            annualHealthRecord.waist = data.getWaist();
            annualHealthRecord.bloodPressure = data.getBloodPressure();
            annualHealthRecord.order = data.getOrder();

            annualHealthRecord.img2 = data.getImg2();
            adapter.add(annualHealthRecord);

        }
        // Closing here is safe for the adapter, since it holds only the detached copies made
        // above.
        realm.close();

        RecyclerView recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);

        FrameLayout btn_add = view.findViewById(R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentAnnualHealthRecordAdd fragmentAnnualHealthRecordAdd = new FragmentAnnualHealthRecordAdd();
                replaceFragment(fragmentAnnualHealthRecordAdd);
            }
        });
        return view;
    }
    /**
     * No back stack entry is added, which is why onResume intercepts Back to rebuild
     * FragmentAdultDetail.
     */
    public void replaceFragment(Fragment someFragment) {

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }
    @Override
    public void onResume() {
        super.onResume();
        // The view needs focus to receive the Back key. Only ACTION_UP of Back is consumed; all
        // other key events return false.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    FragmentAdultDetail fragmentAdultDetail = new FragmentAdultDetail();
                    replaceFragment(fragmentAdultDetail);
                    return true;
                }
                return false;
            }
        } );
    }
}
