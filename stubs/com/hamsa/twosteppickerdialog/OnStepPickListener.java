// Stand-in for hamsa TwoStepPickerDialog's OnStepPickListener (served by no registry).
package com.hamsa.twosteppickerdialog;

public interface OnStepPickListener {
    void onStepPicked(int baseIndex, int stepIndex);

    void onDismissed();
}
