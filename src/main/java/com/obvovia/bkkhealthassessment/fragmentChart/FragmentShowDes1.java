/*
 * Draws one padded, coloured TextView per band into layout_list, pairing bands[i] with colors[i].
 * Subclasses only overwrite title, bands, colors and backTo in their constructors. onCreateView
 * reads the fields when the view is built, so the subclass values are the ones shown. colors needs
 * at least as many entries as bands, or the loop throws.
 */
package com.obvovia.bkkhealthassessment.fragmentChart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.fragment.FragmentRecordScreen;

/**
 * What the bands of the weight chart (FragmentChart1) mean: each band's colour and name, lowest
 * first. Back returns to the chart. FragmentShowDes2-4 do the same for the other charts.
 */
public class FragmentShowDes1 extends FragmentRecordScreen {
    /**
     * These are non-final fields so that subclass constructors can replace them before
     * onCreateView runs.
     */
    String title = "กราฟน้ำหนัก";
    String[] bands = {"น้ำหนักน้อยกว่าเกณฑ์", "น้ำหนักค่อนข้างน้อย", "น้ำหนักปกติ", "น้ำหนักค่อนข้างมาก", "น้ำหนักมากเกินเกณฑ์"};
    /**
     * The array is index-matched to bands: chart25 colours the lowest band and chart21 the
     * highest.
     */
    int[] colors = {R.color.chart25, R.color.chart24, R.color.chart23, R.color.chart22, R.color.chart21};

    @Override
    protected Fragment backTo() {
        return new FragmentChart1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_des, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        LinearLayout layout_list = view.findViewById(R.id.layout_list);
        for (int i = 0; i < bands.length; i++) {
            TextView band = new TextView(getActivity());
            // The padding is in raw pixels, not dp.
            band.setPadding(16, 16, 16, 16);
            band.setText(bands[i]);
            band.setBackgroundColor(getResources().getColor(colors[i]));
            layout_list.addView(band);
        }
        backOn(view.findViewById(R.id.btnBack));
        return view;
    }
}
