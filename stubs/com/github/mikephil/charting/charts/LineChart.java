// Stand-in for MPAndroidChart 3.0.x LineChart (served by no registry): a View that draws its data
// (LineData.draw) on its own canvas, from the x axis minimum if one is given. Description, legend,
// axis lines, grid and labels are not drawn, so their settings keep nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data != null) {
            float density = getResources().getDisplayMetrics().density;
            // Leaves room for whole circles at the edges.
            float inset = 8 * density;
            canvas.translate(inset, inset);
            data.draw(canvas, xAxis.getAxisMinimum(), getWidth() - 2 * inset, getHeight() - 2 * inset, density);
        }
    }
}
