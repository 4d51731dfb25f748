package com.obvovia.bkkhealthassessment;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** What the children tests share: a child's page reached from FragmentMenu, and the pickers. */
public abstract class ChildScreens extends AppTest {
    /** A 1x1 PNG, as the app uploads a photo (base64). */
    static final String PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    ActivityHome activity;

    /** The date this many years and months before today, as the app keeps dates (yyyy/MM/dd). */
    static String ago(int years, int months) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -(years * 12 + months));
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(c.getTime());
    }

    /** The birthday of a child who turns 15 tomorrow. */
    static String turns15Tomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -15);
        c.add(Calendar.DATE, 1);
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(c.getTime());
    }

    /** A new account with one child born on this date; its page, reached from FragmentMenu's children list. */
    void childPage(String birthday) throws Exception {
        activity = home();
        post(Constants.URL_ADD_CHILD, "id_user", UtilApps.getAccountIDUser(activity), "name", "Nong Mai", "sex", "female",
                "birthday", birthday, "img", PHOTO);
        activity.findViewById(R.id.btn_menu).performClick();
        click(activity, R.id.btn_child);
        ListView list = view(R.id.list);
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        waitFor(() -> text(R.id.tv_year).length() > 0);
    }

    <T extends View> T view(int id) {
        return shown(activity).getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Answers the date picker now open, as the user picks a date and confirms. */
    static void pickDate(String date) {
        String[] ymd = date.split("/");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
