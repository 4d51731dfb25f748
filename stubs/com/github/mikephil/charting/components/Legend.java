// Stand-in for MPAndroidChart 3.0.x Legend: only whether it is shown.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
