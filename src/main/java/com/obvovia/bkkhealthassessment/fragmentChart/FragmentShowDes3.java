/*
 * Gives FragmentShowDes1 a three-band title, names and colours for the head circumference chart,
 * and returns to it.
 */
package com.obvovia.bkkhealthassessment.fragmentChart;

import android.support.v4.app.Fragment;

import com.obvovia.bkkhealthassessment.R;

/**
 * The three bands of the head circumference chart (FragmentChart3).
 */
public class FragmentShowDes3 extends FragmentShowDes1 {

    public FragmentShowDes3() {
        title = "กราฟรอบศรีษะ";
        bands = new String[]{"รอบศรีษะน้อยกว่าเกณฑ์", "รอบศรีษะค่อนข้างน้อย", "รอบศรีษะปกติ"};
        // colors is replaced as well, so its three entries line up with the three bands.
        colors = new int[]{R.color.chart33, R.color.chart32, R.color.chart31};
    }

    @Override
    protected Fragment backTo() {
        return new FragmentChart3();
    }
}
