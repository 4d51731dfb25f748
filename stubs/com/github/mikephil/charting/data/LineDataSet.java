// Stand-in for MPAndroidChart 3.0.x LineDataSet: a labelled list of entries and how to draw them.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private Mode mode;
    private boolean drawValues;
    private boolean drawCircles;
    private boolean drawFilled;
    private boolean drawHorizontalHighlightIndicator;
    private float lineWidth;
    private int fillAlpha;
    private int color;
    private int fillColor;
    private int highLightColor;
    private int circleColor;
    private int circleColorHole;
    private float circleRadius;
    private float circleHoleRadius;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleColorHole(int color) {
        circleColorHole = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }
}
