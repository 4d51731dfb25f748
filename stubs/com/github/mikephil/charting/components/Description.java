// Stand-in for MPAndroidChart 3.0.x Description (the chart's description label).
package com.github.mikephil.charting.components;

public class Description {
    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
