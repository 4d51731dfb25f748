// Stand-in for MPAndroidChart 3.0.x AxisBase: the settings shared by the x and y axes. Only the
// minimum is drawn with; axis lines, grid lines and labels are not drawn, so their settings keep nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    private Float axisMinimum;

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setGridColor(int color) {
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** null when none was given: the chart then starts at the lowest value of its data. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }
}
