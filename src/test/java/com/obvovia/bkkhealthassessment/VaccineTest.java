/*
 * Tests the child vaccine screens reached from a child's page: recording a vaccination, the two
 * default schedule tables, and reminders that become alarms and notifications. Each test opens a
 * child page with childPage and moves through screens with click and the view and text helpers of
 * ChildScreens. ActivityHome.listData is used as the expected default schedule.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.model.Vaccine;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class VaccineTest extends ChildScreens {

    /** The vaccines a sectioned list shows, without its headers. */
    static List<Vaccine> vaccines(ListView list) {
        // In the sectioned adapter, rows of view type 0 are vaccines and the rest are headers. For
        // example, a header at position 0 is skipped while BCG at position 1 is kept.
        List<Vaccine> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) {
                shown.add((Vaccine) list.getItemAtPosition(i));
            }
        }
        return shown;
    }

    @Test
    public void aRecordedVaccinationShowsInTheChildsList() throws Exception {
        childPage(ago(0, 6));
        click(activity, R.id.btn_vaccine);
        click(activity, R.id.btn_add);
        ListView list = view(R.id.list);
        assertEquals(ActivityHome.listData.size(), vaccines(list).size());
        assertEquals("BCG", ((Vaccine) list.getItemAtPosition(1)).name);
        list.performItemClick(null, 1, 0);
        // Idles one second so the delayed screen change after the row tap finishes before the grid
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GridViewScrollable main = view(R.id.grid);
        main.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BCG", text(R.id.tv_title));
        click(activity, R.id.tv_date);
        pickDate(ago(0, 5));
        ((EditText) view(R.id.edt_location)).setText("โรงพยาบาลศิริราช");
        click(activity, R.id.btn_confirm);
        click(activity, R.id.btnBack);
        Vaccine bcg = (Vaccine) ((ListView) view(R.id.list)).getItemAtPosition(1);
        // Checks all four saved fields in one string: selected, the picked date and the typed
        // location.
        assertEquals("BCG true " + ago(0, 5) + " โรงพยาบาลศิริราช", bcg.name + " " + bcg.select + " " + bcg.date + " " + bcg.location);
        // The next vaccine stays unselected, so only the edited entry changed.
        assertEquals(false, ((Vaccine) ((ListView) view(R.id.list)).getItemAtPosition(2)).select);
    }

    @Test
    public void theScheduleTablesShowTheDefaultScheduleByAgeAndByKind() throws Exception {
        childPage(ago(1, 0));
        click(activity, R.id.btn_vaccine);
        click(activity, R.id.btn1);
        ListView byAge = view(R.id.list);
        // The by-age table shows every default vaccine in the same order as listData.
        assertEquals(ActivityHome.listData, vaccines(byAge));
        assertEquals("แรกเกิด", ((Vaccine) byAge.getItemAtPosition(0)).title);
        click(activity, R.id.btnBack);
        click(activity, R.id.btn2);
        List<Vaccine> byKind = vaccines(view(R.id.list));
        assertEquals(ActivityHome.listData.size(), byKind.size());
        // The by-kind table lists the first kind before the second, so the first and last entries
        // differ in type.
        assertEquals("หลัก", byKind.get(0).type);
        assertEquals("เสริม", byKind.get(byKind.size() - 1).type);
    }

    @Test
    public void aFutureReminderSetsAnAlarmThatNotifiesOnlyWhileAnAccountIsStored() throws Exception {
        childPage(ago(1, 0));
        click(activity, R.id.btn_vaccine);
        click(activity, R.id.btn);
        click(activity, R.id.btn_add);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        click(activity, R.id.tv_date);
        // Formats tomorrow as yyyy/MM/dd with an English locale so the digits and order match what
        // pickDate expects.
        pickDate(new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(tomorrow.getTime()));
        click(activity, R.id.tv_time);
        pickTime(9, 30);
        ((EditText) view(R.id.edt_detail)).setText("ฉีดวัคซีน MMR เข็มที่ 1");
        click(activity, R.id.btn_confirm);
        assertEquals(1, ((RecyclerView) view(R.id.list)).getAdapter().getItemCount());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        // the screen schedules its reminders when built and again when resumed, once each
        AdultsTest.settle();
        // Although scheduling runs twice, only one alarm is left pending.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        // Both times are divided by 60000 because tomorrow still carries the current seconds and
        // milliseconds; only the minute must match.
        assertEquals(tomorrow.getTimeInMillis() / 60000, alarm.getTriggerAtMs() / 60000);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the alarm's PendingIntent fires the reminder, and idling the looper lets it post
        // its notification.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("แจ้งเตือนการฉีดวัคซีน", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("ฉีดวัคซีน MMR เข็มที่ 1", notification.extras.getString(Notification.EXTRA_TEXT));
        // a later reminder posts to the same channel
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // After a second firing there is still exactly one notification channel.
        assertEquals(1, notifications.getNotificationChannels().size());

        notifications.cancelAll();
        UtilApps.clearAccountIDUser(activity);
        // With the account id cleared, firing the same alarm posts nothing.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
