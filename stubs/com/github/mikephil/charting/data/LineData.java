// Stand-in for MPAndroidChart 3.0.x LineData: the data sets of a chart, drawn in the order they are added.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public void addDataSet(LineDataSet set) {
        dataSets.add(set);
    }

    /**
     * Draws the sets over width x height: x from minX (null: the lowest x) to the highest x, y from a
     * tenth of the range below the lowest y to the highest y. Each set's area and line go over those of
     * the sets before it; the circles go over them all.
     */
    public void draw(Canvas canvas, Float minX, float width, float height, float density) {
        float left = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = Float.MAX_VALUE, top = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.entries) {
                left = Math.min(left, e.x);
                right = Math.max(right, e.x);
                bottom = Math.min(bottom, e.y);
                top = Math.max(top, e.y);
            }
        }
        if (minX != null) {
            left = minX;
        }
        bottom -= (top - bottom) / 10;
        Matrix toView = new Matrix();
        toView.setTranslate(-left, -top);
        toView.postScale(width / (right - left), height / (bottom - top));
        for (LineDataSet set : dataSets) {
            set.drawAreaAndLine(canvas, toView, bottom, density);
        }
        for (LineDataSet set : dataSets) {
            set.drawCircles(canvas, toView, density);
        }
    }
}
