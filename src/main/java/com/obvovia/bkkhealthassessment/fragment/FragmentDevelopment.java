/*
 * Lists the development records saved for the first child in ActivityHome.answer_child, grouped
 * under one header per section. It reads every matching DevelopmentData record from Realm and
 * flattens each into rows. Each row pairs a name and a work value with the record's section id and
 * title. It then feeds the adapter with a header for each new section, followed by every row of
 * that section. The back button and the back key both swap in FragmentChildDetail2, and the add
 * button swaps in FragmentDevelopmentAdd.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterDevelopmentDetail;
import com.obvovia.bkkhealthassessment.datatbase.DevelopmentData;
import com.obvovia.bkkhealthassessment.model.DetailDevelopment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FragmentDevelopment extends Fragment {

    LinearLayout btnBack;
    FrameLayout btn_add;
    ListView listView;
    Context context;
    private AdapterDevelopmentDetail mAdapter;
    /**
     * Flattened rows copied out of Realm, in query order; the grouping pass reads only this list,
     * never the Realm results.
     */
    List<DetailDevelopment> listResult = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_development, container, false);
        context = getActivity();
        btnBack = view.findViewById(R.id.btnBack);
        btn_add = view.findViewById(R.id.btn_add);
        listView = view.findViewById(R.id.list);

        mAdapter = new AdapterDevelopmentDetail(context);

        listView.setAdapter(mAdapter);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentChildDetail2 fragmentChildDetail2 = new FragmentChildDetail2();
                replaceFragment(fragmentChildDetail2);
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentDevelopmentAdd fragmentDevelopmentAdd = new FragmentDevelopmentAdd();
                replaceFragment(fragmentDevelopmentAdd);
            }
        });

        // Realm must be initialised before getDefaultInstance. The filter takes element 0 of
        // ActivityHome.answer_child, so that list must not be empty when this view is built.
        Realm.init(getActivity());
        Realm realm = Realm.getDefaultInstance();
        RealmResults<DevelopmentData> rr = realm.where(DevelopmentData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();
        for (int i = 0; i < rr.size(); i++) {
            final DevelopmentData ddata = rr.get(i);
            // One row per name entry. listWork is read with the same index, so it needs at least
            // as many entries as listName. Example: a record with three names yields three rows
            // sharing its idSection and title.
            for (int j = 0; j < ddata.getListName().size(); j++) {
                listResult.add(new DetailDevelopment(ddata.getIdSection(), ddata.getListName().get(j).getDestination(), ddata.getListWork().get(j).getDestination(), ddata.getTitle()));
                Log.v("aaaaaaaaa", "" + ddata.getIdDevelopment());
                Log.v("aaaaaaaaa", "" + ddata.getListName().get(j).getDestination());

            }
        }
        // The Realm is closed only after every needed value has been copied into DetailDevelopment
        // objects, since rr is not read again after this.
        realm.close();
        // each new section gets a header followed by all items of that section
        for (int i = 0; i < listResult.size(); i++) {
            // Row 0 always opens a section because no row comes before it. This gives the same
            // result as the else branch, where sectionSeenBefore(0) would be false.
            if (i == 0) {
                mAdapter.addSectionHeaderItem(listResult.get(i));
                for (int j = 0; j < listResult.size(); j++) {
                    if (listResult.get(i).idSection == listResult.get(j).idSection) {
                        mAdapter.addItem(listResult.get(j));
                    }
                }
            } else {
                // A header is added only where idSection has not appeared in an earlier row, and it
                // then pulls every row of that section from the whole list. For idSections 1,1,2
                // this gives header 1, two rows, header 2, one row. With no matching records the
                // adapter stays empty.
                if (!sectionSeenBefore(i)) {
                    mAdapter.addSectionHeaderItem(listResult.get(i));
                    for (int j = 0; j < listResult.size(); j++) {
                        if (listResult.get(i).idSection == listResult.get(j).idSection) {
                            mAdapter.addItem(listResult.get(j));
                        }
                    }
                }
            }
        }
        return view;
    }

    /**
     * Scans only rows before index i, so a section is headed at its first occurrence. Together
     * with the outer loop, the grouping costs time proportional to the square of the row count.
     */
    private boolean sectionSeenBefore(int i) {
        for (int k = 0; k < i; k++) {
            if (listResult.get(k).idSection == listResult.get(i).idSection) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the content of R.id.frame without adding the transaction to the back stack. Navigation
     * back is handled by explicit replacements instead.
     */
    public void replaceFragment(Fragment someFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, someFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events. getView() is non-null
        // here because onCreateView returned a view.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {

                    // Navigation happens only on key release. The press returns false so it is not
                    // consumed.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        FragmentChildDetail2 fragmentChildDetail2 = new FragmentChildDetail2();
                        replaceFragment(fragmentChildDetail2);
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
    }

}
