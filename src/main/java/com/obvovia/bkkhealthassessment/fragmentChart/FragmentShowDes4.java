/*
 * Gives FragmentShowDes1 a six-band title, names and colours for the weight-for-height chart, and
 * returns to it.
 */
package com.obvovia.bkkhealthassessment.fragmentChart;

import android.support.v4.app.Fragment;

import com.obvovia.bkkhealthassessment.R;

/**
 * The six bands of the weight-for-height chart (FragmentChart4).
 */
public class FragmentShowDes4 extends FragmentShowDes1 {

    public FragmentShowDes4() {
        title = "กราฟน้ำหนักต่อส่วนสูง";
        bands = new String[]{"ผอม", "ค่อนข้างผอม", "สมส่วน", "ท้วม", "เริ่มอ้วน", "อ้วน"};
        // There are six colours for six bands, chart16 for the thinnest and chart11 for the
        // heaviest.
        colors = new int[]{R.color.chart16, R.color.chart15, R.color.chart14, R.color.chart13, R.color.chart12, R.color.chart11};
    }

    @Override
    protected Fragment backTo() {
        return new FragmentChart4();
    }
}
