/*
 * Shows the entries of the shared ActivityHome.listData as a sectioned list, read directly rather
 * than from Realm. What it shows therefore does not depend on the selected child or on stored
 * edits. It reuses the fragment_vaccine layout with AdapterVaccine1 and sets its own title. No
 * item click is wired. The back button and the hardware back key return to FragmentVaccineMenu.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterVaccine1;

public class FragmentVaccineTable extends Fragment {
    Context context;
    ListView listView;
    private AdapterVaccine1 mAdapter;

    LinearLayout btnBack;

    TextView tv_title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vaccine, container, false);
        context = getActivity();

        btnBack = view.findViewById(R.id.btnBack);
        listView = view.findViewById(R.id.list);

        mAdapter = new AdapterVaccine1(context);
        listView.setAdapter(mAdapter);

        tv_title = view.findViewById(R.id.tv_title);

        // The layout is shared with FragmentVaccine, so the title text is replaced here.
        tv_title.setText("กำหนดการฉีดวัคซีน");

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentVaccineMenu f1 = new FragmentVaccineMenu();
                replaceFragment(f1);
            }
        });

        // One section header per idRow, followed by all items of that row
        for (int i = 0; i < ActivityHome.listData.size(); i++) {
            // Same grouping as FragmentVaccine: a header at index 0 and at each change of idRow,
            // each followed by every entry with that idRow. With idRows 3,3,4 the adapter receives
            // header 3, items 3 and 3, then header 4 and item 4. Entries are expected grouped,
            // since an idRow that repeats after a different one adds its whole section again.
            if(i==0){
                mAdapter.addSectionHeaderItem(ActivityHome.listData.get(i));
                for (int k = 0; k < ActivityHome.listData.size(); k++) {
                    if (ActivityHome.listData.get(i).idRow == ActivityHome.listData.get(k).idRow) {
                        mAdapter.addItem(ActivityHome.listData.get(k));
                    }
                }
            }
            else if(ActivityHome.listData.get(i-1).idRow != ActivityHome.listData.get(i).idRow){
                mAdapter.addSectionHeaderItem(ActivityHome.listData.get(i));
                for (int k = 0; k < ActivityHome.listData.size(); k++) {
                    if (ActivityHome.listData.get(i).idRow == ActivityHome.listData.get(k).idRow) {
                        mAdapter.addItem(ActivityHome.listData.get(k));
                    }
                }
            }
        }
        return view;
    }

    /**
     * Replace without a back stack entry; back navigation comes from btnBack and the key listener
     * in onResume.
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

                // One press sends a down and then an up event. Acting only on up and returning
                // true navigates once and keeps the activity from also handling the key.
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
