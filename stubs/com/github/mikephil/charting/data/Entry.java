// Stand-in for MPAndroidChart 3.0.x Entry: one (x, y) point.
package com.github.mikephil.charting.data;

public class Entry {
    float x;
    float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
