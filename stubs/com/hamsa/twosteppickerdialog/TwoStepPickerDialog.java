// Stand-in for hamsa TwoStepPickerDialog (served by no registry): the Builder keeps its settings and
// build() returns the dialog holding them. The app never shows it, so there is no show().
package com.hamsa.twosteppickerdialog;

import android.content.Context;

import java.util.List;

public class TwoStepPickerDialog {
    /**
     * The settings are only held and nothing reads them back, whereas the library's dialog uses
     * them to fill its two lists and buttons.
     */
    private final Builder settings;

    private TwoStepPickerDialog(Builder settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Context context;
        private List<String> baseData;
        private String okButton;
        private String cancelButton;
        private boolean baseOnLeft;
        private OnStepDataRequestedListener dataListener;
        private OnStepPickListener pickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withBaseData(List<String> baseData) {
            this.baseData = baseData;
            return this;
        }

        public Builder withOkButton(String text) {
            okButton = text;
            return this;
        }

        public Builder withCancelButton(String text) {
            cancelButton = text;
            return this;
        }

        public Builder withBaseOnLeft(boolean baseOnLeft) {
            this.baseOnLeft = baseOnLeft;
            return this;
        }

        public Builder withOnStepDataRequested(OnStepDataRequestedListener listener) {
            dataListener = listener;
            return this;
        }

        public Builder withDialogListener(OnStepPickListener listener) {
            pickListener = listener;
            return this;
        }

        public TwoStepPickerDialog build() {
            return new TwoStepPickerDialog(this);
        }
    }
}
