/*
 * Switches among four chart fragments in one container. Every chart button shares one click
 * listener that passes its view id to showChart, which maps the id to a new fragment and replaces
 * whatever R.id.frame holds. A fresh start shows the first chart; after recreation the fragment
 * manager restores the chart that was showing.
 */
package com.obvovia.bkkhealthassessment.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.fragmentChart.FragmentChart1;
import com.obvovia.bkkhealthassessment.fragmentChart.FragmentChart2;
import com.obvovia.bkkhealthassessment.fragmentChart.FragmentChart3;
import com.obvovia.bkkhealthassessment.fragmentChart.FragmentChart4;

/**
 * The growth charts of the child at ActivityHome.answer_child index 0, one at a time in R.id.frame:
 * weight, height, head circumference and weight-for-height, chosen by the buttons above. A chart's
 * back button closes this screen.
 */
public class ActivityChart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChart(v.getId());
            }
        };
        // Adding a chart needs its button id here and a case in showChart.
        for (int id : new int[]{R.id.btn_chart1, R.id.btn_chart2, R.id.btn_chart3, R.id.btn_chart4}) {
            findViewById(id).setOnClickListener(open);
        }
        if (savedInstanceState == null) {
            showChart(R.id.btn_chart1);
        }
    }

    void showChart(int buttonId) {
        Fragment fragment;
        switch (buttonId) {
            case R.id.btn_chart2: fragment = new FragmentChart2(); break;
            case R.id.btn_chart3: fragment = new FragmentChart3(); break;
            case R.id.btn_chart4: fragment = new FragmentChart4(); break;
            // Any unmatched id, btn_chart1 included, falls back to the first chart.
            default: fragment = new FragmentChart1();
        }
        // No back stack entry is added, so Back leaves the screen instead of stepping through
        // earlier charts.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
}
