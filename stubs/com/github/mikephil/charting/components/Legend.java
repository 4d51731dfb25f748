// Stand-in for MPAndroidChart 3.0.x Legend; nothing draws it, so it keeps nothing.
package com.github.mikephil.charting.components;

public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
