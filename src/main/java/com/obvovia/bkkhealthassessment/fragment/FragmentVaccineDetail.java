/*
 * Shows the vaccines of the row chosen in FragmentVaccine, split between two grids by type, and
 * opens the edit screen for a tapped vaccine. It takes the selected idRow and title from
 * FragmentVaccine.listResult. It loads the current child's Realm records, copies them into Vaccine
 * objects and closes Realm before filtering. A tap, limited to one per second across both grids,
 * puts the chosen vaccine into the static listDetail and replaces this screen with
 * FragmentVaccineDetailEdit. Back returns to FragmentVaccine.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.GridViewScrollable;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterVaccineDetail;
import com.obvovia.bkkhealthassessment.datatbase.VaccineData;
import com.obvovia.bkkhealthassessment.model.Vaccine;
import com.obvovia.bkkhealthassessment.model_answer.VaccineDetail;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FragmentVaccineDetail extends Fragment {
    Context context;
    AdapterVaccineDetail adapterVaccineDetail;
    AdapterVaccineDetail adapterVaccineDetail1;

    List<Vaccine> listData = new ArrayList<>();

    LinearLayout btnBack;

    TextView tv_title;

    /**
     * Shared across fragments: after an accepted tap it holds exactly one VaccineDetail, the
     * vaccine that was chosen.
     */
    public static List<VaccineDetail> listDetail = new ArrayList<>();

    /**
     * Time of the last accepted tap in either grid, in SystemClock.elapsedRealtime milliseconds.
     * Its start value of zero lets the first tap through.
     */
    private long mLastClickTimeListViewItem = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaccine_detail, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        tv_title = view.findViewById(R.id.tv_title);

        // Requires FragmentVaccine to have stored a selection first; an empty listResult throws
        // here.
        tv_title.setText(FragmentVaccine.listResult.get(0).title);

        adapterVaccineDetail = new AdapterVaccineDetail(context);
        adapterVaccineDetail1 = new AdapterVaccineDetail(context);

        GridViewScrollable gridView = view.findViewById(R.id.grid);
        gridView.setAdapter(adapterVaccineDetail);
        gridView.setExpanded(true);

        GridViewScrollable gridView1 = view.findViewById(R.id.grid1);
        gridView1.setAdapter(adapterVaccineDetail1);
        gridView1.setExpanded(true);

        Realm defaultInstance = Realm.getDefaultInstance();
        Realm.init(getActivity());

        // Uses the same idUser filter as FragmentVaccine, so only records of the first child in
        // ActivityHome.answer_child are loaded.
        RealmResults resultAll = defaultInstance.where(VaccineData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();

        for (int i = 0; i < resultAll.size(); i++) {
            VaccineData vaccineData = (VaccineData) resultAll.get(i);
            Vaccine vaccine2 = new Vaccine(vaccineData.getIdRow(), vaccineData.getIdVaccine(), vaccineData.getTitle(), vaccineData.getName(), vaccineData.getType(), vaccineData.getSelect(), vaccineData.getDate(), vaccineData.getLocation(), vaccineData.getDetail(), vaccineData.getTypeVaccine());
            listData.add(vaccine2);
        }
        // Realm is closed here, which is why the records were first copied into plain Vaccine
        // objects.
        defaultInstance.close();

        // The first grid gets entries of the selected row whose type equals the first literal. The
        // second grid, filled in the next loop, gets those matching the second literal. Entries
        // with any other type appear in neither grid, and a null type throws.
        for (int i = 0; i < listData.size(); i++) {
            if(listData.get(i).idRow == FragmentVaccine.listResult.get(0).id){
                if(listData.get(i).type.equals("หลัก")) {
                    adapterVaccineDetail.add(listData.get(i));
                }
            }
        }
        for (int i = 0; i < listData.size(); i++) {
            if(listData.get(i).idRow == FragmentVaccine.listResult.get(0).id){
                if(listData.get(i).type.equals("เสริม")) {
                    adapterVaccineDetail1.add(listData.get(i));
                }
            }
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3)
            {
                // Both grids share one timestamp. After an accepted tap at 5000 ms, a tap at 5600
                // ms in either grid is ignored (600 < 1000), and one at 6100 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTimeListViewItem < 1000){
                    return;
                }
                mLastClickTimeListViewItem = SystemClock.elapsedRealtime();

                // Cleared first so that listDetail holds only this tap's vaccine, at index 0.
                listDetail.clear();
                // The fields come from the adapter item at the tapped position. VaccineDetail
                // takes them in its own order, with location before date and idRow after them.
                listDetail.add(new VaccineDetail(adapterVaccineDetail.getItem(position).idVaccine, adapterVaccineDetail.getItem(position).name, adapterVaccineDetail.getItem(position).select, adapterVaccineDetail.getItem(position).location, adapterVaccineDetail.getItem(position).date, adapterVaccineDetail.getItem(position).idRow, adapterVaccineDetail.getItem(position).detail, adapterVaccineDetail.getItem(position).typeVaccine));

                FragmentVaccineDetailEdit f1 = new FragmentVaccineDetailEdit();
                replaceFragment(f1);
            }
        });
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3)
            {
                // Same one-second guard as the first grid, checked against the same shared
                // timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTimeListViewItem < 1000){
                    return;
                }
                mLastClickTimeListViewItem = SystemClock.elapsedRealtime();

                listDetail.clear();
                listDetail.add(new VaccineDetail(adapterVaccineDetail1.getItem(position).idVaccine, adapterVaccineDetail1.getItem(position).name, adapterVaccineDetail1.getItem(position).select, adapterVaccineDetail1.getItem(position).location, adapterVaccineDetail1.getItem(position).date, adapterVaccineDetail1.getItem(position).idRow, adapterVaccineDetail1.getItem(position).detail, adapterVaccineDetail1.getItem(position).typeVaccine));

                FragmentVaccineDetailEdit f1 = new FragmentVaccineDetailEdit();
                replaceFragment(f1);
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a new FragmentVaccine, which reads the child's records from Realm again.
                FragmentVaccine f1 = new FragmentVaccine();
                replaceFragment(f1);
            }
        });
        return view;
    }

    /**
     * Same replace without a back stack entry as the other screens, so back is handled by btnBack
     * and the key listener in onResume.
     */
    public void replaceFragment(Fragment fragment){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the up event of the back key navigates and is consumed, so one press moves
                // back once.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if( keyCode == KeyEvent.KEYCODE_BACK ) {
                        FragmentVaccine f1 = new FragmentVaccine();
                        replaceFragment(f1);
                        return true;
                    }
                }
                return false;
            }
        });

    }
}
