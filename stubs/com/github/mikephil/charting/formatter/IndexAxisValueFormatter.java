// Stand-in for MPAndroidChart 3.0.x IndexAxisValueFormatter: labels[i] is the label at x = i.
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final String[] labels;

    public IndexAxisValueFormatter(String[] labels) {
        this.labels = labels;
    }
}
