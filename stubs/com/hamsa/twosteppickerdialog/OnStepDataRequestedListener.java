// Stand-in for hamsa TwoStepPickerDialog's OnStepDataRequestedListener: gives the second step's
// list for the position picked in the first.
package com.hamsa.twosteppickerdialog;

import java.util.List;

public interface OnStepDataRequestedListener {
    List<String> onStepDataRequest(int pickedPosition);
}
