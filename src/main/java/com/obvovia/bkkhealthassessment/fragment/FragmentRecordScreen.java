package com.obvovia.bkkhealthassessment.fragment;

import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.utils.ServiceConnection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * A screen with one way back, to the screen backTo() makes: its btnBack, its cancel button and the
 * back key.
 */
public abstract class FragmentRecordScreen extends Fragment {

    /**
     * A post whose reply is only logged: the record is already kept on the device.
     */
    static final ServiceConnection.CallBackListener LOG_REPLY = new ServiceConnection.CallBackListener() {
        @Override
        public void callback(String response) {
            Log.v("REGISTERAAAAAAAA1", response);
        }

        @Override
        public void fail(String response) {
            Log.v("REGISTERAAAAAAAA", response);
        }
    };

    protected abstract Fragment backTo();

    /**
     * A new record's id: the prefix, five random digits and the time, as the teeth log makes them.
     */
    static String newId(String prefix) {
        return prefix + String.format("%05d", new Random().nextInt(100000))
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    /**
     * Shows the ruler's value in its text view, which confirm reads; returns that view.
     */
    static TextView ruler(View view, int rulerId, int textId) {
        final TextView text = view.findViewById(textId);
        ((RulerValuePicker) view.findViewById(rulerId)).setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                text.setText(selectedValue + "");
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {
                text.setText(selectedValue + "");
            }
        });
        return text;
    }

    public void replaceFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    /**
     * Makes a tap on any of these views go back.
     */
    protected void backOn(View... views) {
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceFragment(backTo());
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    replaceFragment(backTo());
                    return true;
                }
                return false;
            }
        });
    }
}
