/*
 * Shows the current child's vaccine records as a list grouped into sections by idRow, and lets the
 * user open one row's details. onCreateView reads the Realm records stored for the first entry of
 * ActivityHome.answer_child. If there are none, it seeds them from ActivityHome.listData. It then
 * copies the records into Vaccine objects and feeds the adapter its section headers and items.
 * Tapping an item stores that row's idRow and title in the static listResult, which
 * FragmentVaccineDetail reads, and swaps that screen into R.id.frame. The back button and the
 * hardware back key both return to FragmentVaccineMenu.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterVaccine;
import com.obvovia.bkkhealthassessment.datatbase.VaccineData;
import com.obvovia.bkkhealthassessment.model.Vaccine;
import com.obvovia.bkkhealthassessment.model_answer.VaccineResult;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FragmentVaccine extends Fragment {
    Context context;
    ListView listView;
    private AdapterVaccine mAdapter;
    /**
     * Shared across fragments: after an item click it holds exactly one entry, the selected row's
     * idRow and title. FragmentVaccineDetail reads index 0, so this must be filled before that
     * screen is shown.
     */
    public static List<VaccineResult> listResult = new ArrayList<>();

    List<Vaccine> listData = new ArrayList<>();

    LinearLayout btnBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaccine, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        listView = view.findViewById(R.id.list);

        mAdapter = new AdapterVaccine(context);
        listView.setAdapter(mAdapter);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentVaccineMenu f1 = new FragmentVaccineMenu();
                replaceFragment(f1);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3)
            {
                // Clearing first keeps one selection only, so index 0 is always the latest tap.
                listResult.clear();
                listResult.add(new VaccineResult(mAdapter.getItem(position).idRow, mAdapter.getItem(position).title));

                FragmentVaccineDetail f1 = new FragmentVaccineDetail();
                replaceFragment(f1);
            }
        });

        Realm defaultInstance = Realm.getDefaultInstance();
        Realm.init(getActivity());

        // On the first visit for this child, seed its vaccine records from the default list
        RealmResults resultAll = defaultInstance.where(VaccineData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();
        // Records are keyed by idUser, so a child with no stored rows gets one copy of each
        // template entry, stamped with that child's idUser and the account id.
        if(resultAll.size() == 0){
            for (int i = 0; i < ActivityHome.listData.size(); i++) {
                final int finalX = i;
                // Each entry is written in its own transaction. finalX holds the loop index
                // because the anonymous Transaction can only read effectively final locals.
                defaultInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.v("VaccineData", "" + ActivityHome.listData.get(finalX).idVaccine);
                        VaccineData vaccineData = new VaccineData();

                        vaccineData.setIdVaccine(ActivityHome.listData.get(finalX).idVaccine);
                        vaccineData.setIdRow(ActivityHome.listData.get(finalX).idRow);
                        vaccineData.setTitle(ActivityHome.listData.get(finalX).title);
                        vaccineData.setName(ActivityHome.listData.get(finalX).name);
                        vaccineData.setType(ActivityHome.listData.get(finalX).type);
                        vaccineData.setSelect(ActivityHome.listData.get(finalX).select);
                        vaccineData.setDate(ActivityHome.listData.get(finalX).date);
                        vaccineData.setLocation(ActivityHome.listData.get(finalX).location);
                        vaccineData.setDetail(ActivityHome.listData.get(finalX).detail);
                        vaccineData.setTypeVaccine(ActivityHome.listData.get(finalX).typeVaccine);
                        vaccineData.setIdUser(ActivityHome.answer_child.get(0).id);
                        vaccineData.setIdAccount(UtilApps.getAccountIDUser(context));

                        // insertOrUpdate overwrites an object with the same primary key instead of
                        // failing on a duplicate.
                        realm.insertOrUpdate(vaccineData);
                    }
                });
            }
        }else{
            for (int i = 0; i < resultAll.size(); i++) {
                VaccineData vaccineData = (VaccineData) resultAll.get(i);
                Log.v("aaaaaaaaa", "" + vaccineData.getIdVaccine());
            }
            Log.v("aaaaaaaaa", "" + resultAll.size());
        }

        // The query runs again so that freshly seeded rows are included.
        RealmResults result = defaultInstance.where(VaccineData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();


        // Copying into plain Vaccine objects keeps the data readable after defaultInstance is
        // closed below, since Realm-managed objects cannot be read after their instance closes.
        for(int i = 0; i < result.size(); i++) {
            VaccineData vaccine = (VaccineData) result.get(i);
            Vaccine vaccine2 = new Vaccine(vaccine.getIdRow(), vaccine.getIdVaccine(), vaccine.getTitle(), vaccine.getName(), vaccine.getType(), vaccine.getSelect(), vaccine.getDate(), vaccine.getLocation(), vaccine.getDetail(), vaccine.getTypeVaccine());
            listData.add(vaccine2);
        }

        // One section header per idRow, followed by all items of that row
        for (int i = 0; i < listData.size(); i++) {
            // A header is added at index 0 and wherever idRow differs from the previous entry.
            // Each header is followed by every entry in the whole list with that idRow. With
            // idRows 1,1,2 the adapter gets header 1, two items, header 2, one item. Equal idRows
            // are expected to sit together: in 1,2,1 the second 1 adds another header with both
            // items again.
            if(i==0){
                mAdapter.addSectionHeaderItem(listData.get(i));
                for (int k = 0; k < listData.size(); k++) {
                    if (listData.get(i).idRow == listData.get(k).idRow) {
                        mAdapter.addItem(listData.get(k));
                    }
                }
            }
            else if(listData.get(i-1).idRow != listData.get(i).idRow){
                mAdapter.addSectionHeaderItem(listData.get(i));
                for (int k = 0; k < listData.size(); k++) {
                    if (listData.get(i).idRow == listData.get(k).idRow) {
                        mAdapter.addItem(listData.get(k));
                    }
                }
            }
        }
        defaultInstance.close();
        return view;
    }

    /**
     * Replaces the fragment in R.id.frame without adding a back stack entry, so back navigation is
     * handled explicitly by btnBack and in onResume.
     */
    public void replaceFragment(Fragment fragment){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus to receive key events at
        // all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // A key press sends a down and an up event, so acting only on ACTION_UP navigates
                // once. Returning true consumes the key; other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if( keyCode == KeyEvent.KEYCODE_BACK ) {

                        FragmentVaccineMenu f1 = new FragmentVaccineMenu();
                        replaceFragment(f1);
                        return true;
                    }
                }
                return false;
            }
        });

    }
}
