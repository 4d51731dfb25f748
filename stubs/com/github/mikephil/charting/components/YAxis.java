// Stand-in for MPAndroidChart 3.0.x YAxis (the left and right axes of a LineChart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
