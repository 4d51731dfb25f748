/*
 * Shows the tooth log history of the current child. It reads every LogTeeth row in Realm whose
 * idUser matches the id of the first entry of ActivityHome.answer_child. It copies each row's
 * date, tooth name and status into a History object and adds it to AdapterHistory for the
 * ListView. The back button and the hardware back key both put FragmentTeeth in the frame.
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

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterHistory;
import com.obvovia.bkkhealthassessment.datatbase.LogTeeth;
import com.obvovia.bkkhealthassessment.model.History;

import io.realm.Realm;
import io.realm.RealmResults;

public class FragmentTeethHistory extends Fragment {

    Context context;
    ListView listView;
    private AdapterHistory adapterHome;
    LinearLayout btnBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_teeth_history, container,false);
        context = getActivity();
        btnBack = v.findViewById(R.id.btnBack);
        context = getActivity();
        listView = v.findViewById(R.id.list);

        adapterHome = new AdapterHistory(context);
        listView.setAdapter(adapterHome);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTeeth fragmentTeeth = new FragmentTeeth();
                replaceFragment(fragmentTeeth);
            }
        });

        // Realm.init must run before getDefaultInstance. The rows are copied into plain History
        // objects because managed Realm objects cannot be read once the instance is closed below.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        // ActivityHome.answer_child must hold at least one entry. If no rows match, the query
        // returns an empty result and the list shows nothing.
        RealmResults<LogTeeth> results = realm.where(LogTeeth.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();
        for (int i = 0; i < results.size(); i++) {
            LogTeeth logTeeth = results.get(i);
            History history = new History();
            history.date = logTeeth.getDate();
            history.nameTeeth = logTeeth.getNameTeeth();
            history.status = logTeeth.getStatus();
            adapterHome.add(history);

        }
        // The instance is closed only after every row has been copied. The adapter then holds only
        // History copies, never Realm objects.
        realm.close();

        return v;

    }

    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment );
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // The back key-up is consumed and leads to FragmentTeeth. This is needed because
                // replaceFragment adds no back-stack entry.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {

                    FragmentTeeth fragmentTeeth = new FragmentTeeth();
                    replaceFragment(fragmentTeeth);
                    return true;
                }

                return false;
            }
        } );
    }
}
