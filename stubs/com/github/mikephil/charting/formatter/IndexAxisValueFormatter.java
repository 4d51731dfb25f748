// Stand-in for MPAndroidChart 3.0.x IndexAxisValueFormatter (labels[i] is the label at x = i). Axis
// labels are not drawn, so it keeps nothing.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter implements IAxisValueFormatter {
    public IndexAxisValueFormatter(String[] labels) {
    }
}
