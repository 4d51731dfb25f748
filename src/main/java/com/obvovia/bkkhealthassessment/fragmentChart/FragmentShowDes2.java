/*
 * Keeps FragmentShowDes1's layout and its five inherited colours, replacing only the title and
 * band names, and returns to the height chart.
 */
package com.obvovia.bkkhealthassessment.fragmentChart;

import android.support.v4.app.Fragment;

/**
 * The bands of the height chart (FragmentChart2).
 */
public class FragmentShowDes2 extends FragmentShowDes1 {

    public FragmentShowDes2() {
        title = "กราฟส่วนสูง";
        // There are five names to match the five inherited colours.
        bands = new String[]{"ส่วนสูงน้อยกว่าเกณฑ์", "ส่วนสูงค่อนข้างน้อย", "ส่วนสูงปกติ", "ส่วนสูงค่อนข้างมาก", "ส่วนสูงมากเกินเกณฑ์"};
    }

    @Override
    protected Fragment backTo() {
        return new FragmentChart2();
    }
}
