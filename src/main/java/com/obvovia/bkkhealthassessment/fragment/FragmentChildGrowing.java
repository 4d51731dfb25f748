/*
 * Lists the selected child's stored growth measurements, each with the child's age in whole years
 * when it was measured, and links to adding a record, a chart and the detail screen. The adapter
 * is created once per view in onCreateView and refilled by getData on every onResume. getData
 * clears it first, so records are not doubled. Screen changes replace the fragment in the
 * activity's frame container, and both the back button and the hardware back key return to
 * FragmentChildDetail2.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityChart;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterChildGrowing;
import com.obvovia.bkkhealthassessment.datatbase.GrowingData;
import com.obvovia.bkkhealthassessment.model.ChildGrowing;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FragmentChildGrowing extends Fragment {

    AdapterChildGrowing adapterChildGrowing;
    LinearLayout btnBack;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_child_growing, container, false);
        context = getActivity();
        btnBack = rootView.findViewById(R.id.btnBack);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentChildDetail2 fragmentChildGrowing = new FragmentChildDetail2();
                replaceFragment(fragmentChildGrowing);
            }
        });

        // Must exist before onResume, since getData clears and fills it.
        adapterChildGrowing = new AdapterChildGrowing(context);
        RecyclerView rv_history = rootView.findViewById(R.id.list);
        rv_history.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_history.setItemAnimator(new DefaultItemAnimator());
        rv_history.setAdapter(adapterChildGrowing);

        FrameLayout btn_chart = rootView.findViewById(R.id.btn_chart);
        FrameLayout btn_add = rootView.findViewById(R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentChildGrowingAdd fragmentChildGrowingAdd = new FragmentChildGrowingAdd();
                replaceFragment(fragmentChildGrowingAdd);
            }
        });
        btn_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityChart.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * No back stack entry is added, so going back relies on the handlers here that load
     * FragmentChildDetail2.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();

        // Focus lets the root view's key listener catch the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Acts on the key release only and consumes the event, so one press is not handled
                // twice.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    FragmentChildDetail2 fragmentChildGrowing = new FragmentChildDetail2();
                    replaceFragment(fragmentChildGrowing);
                    return true;
                }
                return false;
            }
        } );
    }

    public void getData() {
        adapterChildGrowing.clear();
        Realm.init(getActivity());
        Realm mRealm = Realm.getDefaultInstance();
        // Filters by the first child in ActivityHome.answer_child; no sort is asked for, so the
        // list order follows what Realm returns.
        RealmResults<GrowingData> results = mRealm.where(GrowingData.class).equalTo("idUser", ActivityHome.answer_child.get(0).id).findAll();
        for(int i = 0;i < results.size();i++) {
            GrowingData taskModel = results.get(i);
            ChildGrowing growing = new ChildGrowing();
            growing.userID = taskModel.getId();
            growing.date = taskModel.getDate() ;
            growing.head = "" + taskModel.getHead() ;
            growing.height = "" + taskModel.getTall();
            growing.weight = "" + taskModel.getFat();

            // Both the record date and the birthday are expected as year/month/day with slashes.
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);

            try {
                Date date1 = dateFormat.parse(taskModel.getDate());
                // The birthday is read from the child's year field.
                Date date3 = dateFormat.parse(ActivityHome.answer_child.get(0).year); //วันเกิด

                // If either date fails to parse, age stays unset but the record is still added to
                // the list.
                growing.age = "" + getDateDiff( date1, date3);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Log.v("aaaaa",taskModel.getId()+"");

            adapterChildGrowing.add(growing);
        }
        // Closed only after every record has been read into a ChildGrowing value.
        mRealm.close();

    }

    // Whole years from date2 to date1: a year is counted once its month and day are reached
    public static String getDateDiff( Date date1, Date date2) {

        Calendar cal1 = new GregorianCalendar();
        cal1.setTime(date1);

        Calendar cal2 = new GregorianCalendar();
        cal2.setTime(date2);
        // For example, born in December and measured the next January gives 0.
        long y1 = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);


        if (cal1.get(Calendar.MONTH) < cal2.get(Calendar.MONTH)
                || cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.DATE) < cal2.get(Calendar.DATE)) {
            // Takes one off when the measurement falls before the birthday's month and day in its
            // year. For example, born on the 15th and measured on the 14th of the same month three
            // years later: the months are equal and 14 < 15, so 3 becomes 2.
            y1--;
        }

        return y1+"";
    }
}
