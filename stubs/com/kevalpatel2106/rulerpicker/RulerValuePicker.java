// Stand-in for kevalpatel2106 ruler-picker 1.1 RulerValuePicker (served by no registry): a SeekBar
// over the layout's android:min to android:max. A drag reports each value it passes to the
// listener's onIntermediateValueChange and the one it stops at to onValueChange.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RulerValuePicker extends SeekBar {
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onIntermediateValueChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onValueChange(getProgress());
            }
        });
    }

    /**
     * Moves the thumb (to the range's end for a value outside it) and reports the value given, at
     * once, to the listener set at this time.
     */
    public void selectValue(int value) {
        setProgress(value);
        if (listener != null) {
            listener.onValueChange(value);
        }
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }
}
