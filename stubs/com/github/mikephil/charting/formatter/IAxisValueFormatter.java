// Stand-in for MPAndroidChart 3.0.x IAxisValueFormatter (turns axis values into labels).
package com.github.mikephil.charting.formatter;

public interface IAxisValueFormatter {
}
