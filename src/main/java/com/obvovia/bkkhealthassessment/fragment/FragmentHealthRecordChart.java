/*
 * Shows a menu of six chart buttons, each of which replaces R.id.frame with a different chart
 * fragment. The back button and the hardware back key both return to a newly built
 * FragmentHealthRecord, which fetches its records again when its view is created. All swaps use
 * replaceFragment, which does not add to the back stack, so onResume catches the back key itself.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obvovia.bkkhealthassessment.R;

public class FragmentHealthRecordChart extends Fragment {
    LinearLayout btnBack;
    Context context;
    /**
     * btn_chart opens FragmentHealthRecordShowChart, and btn_chart1 to btn_chart5 open the
     * ShowChart fragment with the matching number.
     */
    FrameLayout btn_chart ;
    FrameLayout btn_chart1 ;
    FrameLayout btn_chart2 ;
    FrameLayout btn_chart3 ;
    FrameLayout btn_chart4 ;
    FrameLayout btn_chart5 ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_record_chart, container, false);
        context=getActivity();

        // All views are looked up before any listener is set; an id missing from the layout gives
        // null, and setting its listener then throws.
        btnBack = view.findViewById(R.id.btnBack);
        btn_chart = view.findViewById(R.id.btn_chart);
        btn_chart1 = view.findViewById(R.id.btn_chart1);
        btn_chart2 = view.findViewById(R.id.btn_chart2);
        btn_chart3 = view.findViewById(R.id.btn_chart3);
        btn_chart4 = view.findViewById(R.id.btn_chart4);
        btn_chart5 = view.findViewById(R.id.btn_chart5);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance is created on each press, so the record list is rebuilt and
                // requested again rather than restored.
                FragmentHealthRecord fragmentHealthRecord = new FragmentHealthRecord();
                replaceFragment(fragmentHealthRecord);
            }
        });

        // Each press builds a new chart fragment, so no chart state is kept between visits.
        btn_chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecordShowChart fragmentHealthRecordShowChart = new FragmentHealthRecordShowChart();
                replaceFragment(fragmentHealthRecordShowChart);
            }
        });
        btn_chart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecordShowChart1 fragmentHealthRecordChart1 = new FragmentHealthRecordShowChart1();
                replaceFragment(fragmentHealthRecordChart1);
            }
        });
        btn_chart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecordShowChart2 healthRecordChart2 = new FragmentHealthRecordShowChart2();
                replaceFragment(healthRecordChart2);
            }
        });
        btn_chart3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecordShowChart3 fragmentHealthRecordShowChart3 = new FragmentHealthRecordShowChart3();
                replaceFragment(fragmentHealthRecordShowChart3);
            }
        });
        btn_chart4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecordShowChart4 healthRecordChart4 = new FragmentHealthRecordShowChart4();
                replaceFragment(healthRecordChart4);
            }
        });
        btn_chart5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentHealthRecordShowChart5 fragmentHealthRecordShowChart5= new FragmentHealthRecordShowChart5();
                replaceFragment(fragmentHealthRecordShowChart5);
 }
        });
        return view;
    }
    /**
     * Swaps the host's R.id.frame content with no back-stack entry, so the previous screen is
     * discarded rather than kept.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.frame, fragment);
        ft.commit();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Focus on the root view is needed for the key listener below to receive the back key
        // before the activity does.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Acts on release only; key-down and all other keys return false, leaving them to
                // normal handling.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    FragmentHealthRecord fragmentHealthRecord = new FragmentHealthRecord();
                    replaceFragment(fragmentHealthRecord);
                    return true;
                }
                return false;
            }
        } );
    }
}
