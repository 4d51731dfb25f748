// Stand-in for MPAndroidChart 3.0.x Description (the chart's description label); nothing draws it, so
// it keeps no text.
package com.github.mikephil.charting.components;

public class Description {
    public void setText(String text) {
    }
}
