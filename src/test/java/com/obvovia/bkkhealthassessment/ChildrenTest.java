/*
 * Exercises a child's lifecycle across screens: listing children from the menu, adding and editing
 * a child in separate activities, adding, editing and deleting growth records, and the growth
 * charts. Screens that start activities are followed by started, which turns the recorded intent
 * into a live activity, and confirmed closes those screens through the server's success dialog.
 * touch and pixel work on the whole window instead of one view, so they find whatever is drawn on
 * top at a point. reopen returns through the children list so a page is rebuilt from fresh data.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.obvovia.bkkhealthassessment.activity.ActivityAddChild;
import com.obvovia.bkkhealthassessment.activity.ActivityChart;
import com.obvovia.bkkhealthassessment.activity.ActivityEditChild;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.GrowingData;
import com.obvovia.bkkhealthassessment.fragmentChart.FragmentChart1;
import com.obvovia.bkkhealthassessment.fragmentChart.FragmentChart4;
import com.obvovia.bkkhealthassessment.fragmentChart.FragmentShowDes4;
import com.obvovia.bkkhealthassessment.model.Child;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import io.realm.Realm;

public class ChildrenTest extends ChildScreens {

    /** The activity this screen started, set up. */
    <A extends Activity> A started(Activity from, Class<A> type) {
        // Robolectric only records started activities; this takes the next one recorded, and if
        // none was started, getComponent fails on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from that same intent so its extras reach it, just as a real
        // launch would pass them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Confirms the server's success dialog; the screen then closes. */
    static void confirmed(String message, Activity screen) {
        AlertDialog dialog = alertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // Only the positive button closes the screen, so the check below fails if the dialog is
        // merely dismissed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** Taps the middle of the view where it shows on the screen, as a finger does. */
    void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up go to the decor view at the view's centre, so the touch lands on
            // whatever is on top there, unlike performClick, which calls the view directly.
            activity.getWindow().getDecorView().dispatchTouchEvent(
                    MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour on the screen just inside the view's corner, whatever is drawn over it. */
    int pixel(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View screen = activity.getWindow().getDecorView();
        // The whole window is drawn into a bitmap; the view must lie inside it, or getPixel throws
        // for the offset point.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Four pixels in from the corner keeps the sample off any edge or border.
        return bitmap.getPixel(at[0] + 4, at[1] + 4);
    }

    /** Back to the children list and into the first child's page again. */
    void reopen() {
        click(activity, R.id.btnBack);
        ListView list = view(R.id.list);
        // The list reloads from the server, so the wait holds until the one child is back before
        // it is opened.
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        waitFor(() -> text(R.id.tv_year).length() > 0);
    }

    @Test
    public void theMenuListsTheChildrenAndOpensAChildsPageWithItsAgeInYearsAndMonths() throws Exception {
        childPage(ago(2, 5));
        assertEquals("Nong Mai", text(R.id.tv_name));
        assertEquals("หญิง", text(R.id.tv_sex));
        // Born 2 years and 5 months ago, the page shows both parts, with the spacing the app puts
        // in.
        assertEquals("2  ปี  5  เดือน  ", text(R.id.tv_year));
    }

    @Test
    public void addingAChildNeedsAPhotoAndAnAgeUnder15ThenTheListShowsIt() throws Exception {
        activity = home();
        activity.findViewById(R.id.btn_menu).performClick();
        click(activity, R.id.btn_child);
        click(activity, R.id.btn_add);
        ActivityAddChild add = started(activity, ActivityAddChild.class);
        ((EditText) add.findViewById(R.id.edt_name)).setText("Nong Dao");
        add.findViewById(R.id.btn_male).performClick();
        // A child born on 1 January fifteen years ago has already turned 15 today, so the age
        // check must refuse it.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        add.findViewById(R.id.date).performClick();
        pickDate((year - 15) + "/01/01");
        add.findViewById(R.id.btn_confirm).performClick();
        // The first refusal comes before any photo is picked.
        assertEquals("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e23\u0e39\u0e1b", alert());

        pickImage(add, add.findViewById(R.id.btn_change_img));
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals("\u0e2d\u0e32\u0e22\u0e38\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e49\u0e2d\u0e22\u0e01\u0e27\u0e48\u0e32 15 \u0e1b\u0e35", alert());

        add.findViewById(R.id.date).performClick();
        // A day short of 15 passes, so the limit is strictly under 15 years.
        pickDate(turns15Tomorrow());
        add.findViewById(R.id.btn_confirm).performClick();
        confirmed("เพิ่มข้อมูลเรียบร้อย", add);
        click(activity, R.id.btnBack);
        // Opening the list again from the menu makes it fetch the new child.
        click(activity, R.id.btn_child);
        ListView list = view(R.id.list);
        waitFor(() -> list.getCount() == 1);
        assertEquals("Nong Dao", ((Child) list.getItemAtPosition(0)).name);
        assertEquals("male", ((Child) list.getItemAtPosition(0)).sex);
    }

    @Test
    public void editingAChildChangesItsPage() throws Exception {
        childPage(ago(3, 0));
        click(activity, R.id.btn_edit);
        ActivityEditChild edit = started(activity, ActivityEditChild.class);
        EditText name = edit.findViewById(R.id.tv_name);
        // The edit screen fills the name from the server, so it is cleared only after it has
        // arrived.
        waitFor(() -> name.length() > 0);
        name.setText("");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("กรุณากรอกชื่อ - นามสกุล", alert());
        name.setText("Nong Ploy");
        edit.findViewById(R.id.date).performClick();
        pickDate(turns15Tomorrow());
        edit.findViewById(R.id.btn_confirm).performClick();
        confirmed("แก้ไขข้อมูลเรียบร้อย", edit);
        reopen();
        assertEquals("Nong Ploy", text(R.id.tv_name));
    }

    /**
     * The fixed screen size and native graphics let pixel() see real positions and drawn colours.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void growthRecordsAreAddedEditedAndDeletedAndTheChildsPageShowsTheLatest() throws Exception {
        // A fixed birthday keeps the record's age the same whatever today's date.
        childPage("2020/12/31");
        click(activity, R.id.btn_growing);
        click(activity, R.id.btn_add);
        click(activity, R.id.tv_date);
        pickDate("2021/12/30");
        ((RulerValuePicker) view(R.id.ruler_picker)).selectValue(9);
        ((RulerValuePicker) view(R.id.ruler_picker1)).selectValue(74);
        ((RulerValuePicker) view(R.id.ruler_picker2)).selectValue(45);
        click(activity, R.id.btn_confirm);
        RecyclerView list = view(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        // a day short of a year after the birth: age 0
        assertEquals("0", AdultsTest.text(list.getChildAt(0), R.id.tv_year));
        View delete = list.getChildAt(0).findViewById(R.id.btn_delete);
        touch(list.getChildAt(0).findViewById(R.id.btn_edit));
        // The delete button is sampled where it sits; if the edit screen covers it, the drawn
        // colour differs from the button's own background.
        assertNotEquals("the list shows through the edit screen", ((ColorDrawable) delete.getBackground()).getColor(), pixel(delete));
        ((RulerValuePicker) view(R.id.ruler_picker)).selectValue(10);
        click(activity, R.id.btn_confirm);
        click(activity, R.id.btnBack);
        // The page reloads after going back, so the wait holds until the new weight shows.
        waitFor(() -> text(R.id.tv_data).contains("10"));
        assertEquals("น้ำหนัก ณ ปัจจุบัน คือ 10 กิโลกรัม", text(R.id.tv_data));
        assertEquals("ส่วนสูง ณ ปัจจุบัน คือ74 เซนติเมตร", text(R.id.tv_data1));
        // the BMI sent divides the weight by the square of the height in metres
        AdultsTest.settle();
        // 10 kg and 0.74 m give 10 / 0.5476, about 18.26, checked to within 0.01 of the stored
        // value.
        assertEquals(10 / 0.74 / 0.74, post(Constants.HEADERAPP2 + "Child/Get_all_health", "id_user", UtilApps.getAccountIDUser(activity),
                "id_child", ActivityHome.answer_child.get(0).id).getJSONArray("data").getJSONObject(0).getDouble("bmi"), 0.01);

        click(activity, R.id.btn_growing);
        RecyclerView rows = view(R.id.list);
        touch(rows.getChildAt(0).findViewById(R.id.btn_delete));
        // Deleting asks first, and only the positive answer removes the record.
        alertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        // The record is gone from the local Realm store as well as from the list.
        assertEquals(0, Realm.getDefaultInstance().where(GrowingData.class).findAll().size());
    }

    @Test
    public void theChartsPlotARecordAtTheChildsAgeInMonthsAndDescribeTheirBands() throws Exception {
        childPage(ago(1, 0));
        // Writing straight to Realm skips the add screen, because the charts read their points
        // from this store.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            GrowingData record = new GrowingData();
            record.setId("g1");
            record.setDate(ago(0, 9));
            record.setFat(7);
            // The record belongs to the child through its id, taken from the list the home
            // activity keeps.
            record.setIdUser(ActivityHome.answer_child.get(0).id);
            realm.insertOrUpdate(record);
        });
        click(activity, R.id.btn_growing);
        click(activity, R.id.btn_chart);
        FragmentActivity charts = started(activity, ActivityChart.class);
        LineChart chart = ((FragmentChart1) shown(charts)).getView().findViewById(R.id.chart);
        // The chart's points are read through reflection on its data object; the first data set
        // holds the child's records.
        List<?> sets = ReflectionHelpers.getField(ReflectionHelpers.getField(chart, "data"), "dataSets");
        List<?> child = ReflectionHelpers.getField(sets.get(0), "entries");
        assertEquals(1, child.size());
        // A one-year-old measured nine months ago was 12 − 9 = 3 months old then, so x is 3 and y
        // is the stored value 7.
        assertEquals(3f, (float) ReflectionHelpers.getField(child.get(0), "x"), 0);
        assertEquals(7f, (float) ReflectionHelpers.getField(child.get(0), "y"), 0);

        charts.findViewById(R.id.btn_chart4).performClick();
        click(charts, R.id.btn_more);
        assertTrue(shown(charts) instanceof FragmentShowDes4);
        click(charts, R.id.btnBack);
        assertTrue(shown(charts) instanceof FragmentChart4);
        // From a chart, back leaves the charts activity, while from the description it returns to
        // the chart.
        click(charts, R.id.btnBack);
        assertTrue(charts.isFinishing());
    }
}
