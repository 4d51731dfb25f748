// Stand-in for kevalpatel2106 ruler-picker 1.1 RulerValuePicker (served by no registry): keeps the
// selected value and reports each selection to the listener set at that time; it draws no ruler.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RulerValuePicker extends FrameLayout {
    private int value;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A selection is final at once (there is no scroll), so only onValueChange is called. */
    public void selectValue(int value) {
        this.value = value;
        if (listener != null) {
            listener.onValueChange(value);
        }
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }
}
