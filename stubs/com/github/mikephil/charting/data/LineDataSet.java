// Stand-in for MPAndroidChart 3.0.x LineDataSet: a list of entries and how to draw them, as an area
// down to the chart's bottom in the fill colour, a line in straight segments and circles with a hole.
// Its label, curve mode, values, highlight and fill alpha (always opaque here) are not drawn, so their
// settings keep nothing.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    final List<Entry> entries;
    private boolean drawCircles;
    private boolean drawFilled;
    private float lineWidth;
    private int color;
    private int fillColor;
    private int circleColor;
    private int circleColorHole;
    private float circleRadius;
    private float circleHoleRadius;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void setMode(Mode mode) {
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setFillAlpha(int alpha) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setHighLightColor(int color) {
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleColorHole(int color) {
        circleColorHole = color;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /** In dp. */
    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    /** toView maps entry values to the canvas; bottom is the value at the chart's bottom edge. */
    void drawAreaAndLine(Canvas canvas, Matrix toView, float bottom, float density) {
        Path line = new Path();
        for (Entry e : entries) {
            if (line.isEmpty()) {
                line.moveTo(e.x, e.y);
            } else {
                line.lineTo(e.x, e.y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawFilled) {
            Path area = new Path(line);
            area.lineTo(entries.get(entries.size() - 1).x, bottom);
            area.lineTo(entries.get(0).x, bottom);
            area.transform(toView);
            paint.setColor(fillColor);
            canvas.drawPath(area, paint);
        }
        line.transform(toView);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth * density);
        paint.setColor(color);
        canvas.drawPath(line, paint);
    }

    void drawCircles(Canvas canvas, Matrix toView, float density) {
        if (!drawCircles) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Entry e : entries) {
            float[] point = {e.x, e.y};
            toView.mapPoints(point);
            paint.setColor(circleColor);
            canvas.drawCircle(point[0], point[1], circleRadius * density, paint);
            paint.setColor(circleColorHole);
            canvas.drawCircle(point[0], point[1], circleHoleRadius * density, paint);
        }
    }
}
