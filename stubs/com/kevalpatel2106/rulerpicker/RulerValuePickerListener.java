// Stand-in for kevalpatel2106 ruler-picker 1.1 RulerValuePickerListener.
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    /** The value the ruler settled on. */
    void onValueChange(int selectedValue);

    /** A value passed while the ruler scrolls. */
    void onIntermediateValueChange(int selectedValue);
}
