/*
 * Drives an adult's screens under Robolectric against the server: adding and editing an adult,
 * recording a health check, grading each value against its normal range, and charting values per
 * check and per year. page() signs in, creates one adult over the server and opens its detail
 * page, leaving the user and adult ids in static fields that checks() and both addCheck overloads
 * read, so those helpers only work after page() has run. The dialog, row and wait helpers here are
 * also imported by AdultRecordsTest. Lists are read by binding rows through the adapter, and
 * settle() waits for progress dialogs to close before results are read after an asynchronous
 * request.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.obvovia.bkkhealthassessment.activity.ActivityAddAdult;
import com.obvovia.bkkhealthassessment.activity.ActivityEditAdult;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.fragment.FragmentAdult;
import com.obvovia.bkkhealthassessment.fragment.FragmentAdultDetail;
import com.obvovia.bkkhealthassessment.fragment.FragmentHealthRecord;
import com.obvovia.bkkhealthassessment.fragment.FragmentHealthRecordReturn;
import com.obvovia.bkkhealthassessment.model.HealthRecordAnswer;
import com.obvovia.bkkhealthassessment.utils.Constants;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Iterator;

/** Adults: the list, adding and editing one, its health checks and their charts. */
public class AdultsTest extends AppTest {
    /**
     * Id of the user signed in by the latest page() call; sent as id_user.
     */
    static String user;
    /**
     * Id the server returned for the adult created by the latest page() call.
     */
    static String adult;

    /**
     * Text of the TextView with this id under the given view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks the positive button of the dialog shown last. */
    static void positive() {
        // The dialog may be a framework AlertDialog or a support-library one, and each class has
        // its own getButton, hence the two casts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Running the main looper lets any work posted by the button's handler finish before the
        // caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks this date in the date dialog the view opens. */
    static void pickDate(View view, int year, int month, int day) {
        view.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month - 1, day);
        positive();
    }

    /** Waits until no request is under way. */
    static void settle() {
        // ProgressDialog is what the screens show during a request, so none showing means each
        // request has answered.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Row i of the list on the screen, bound as the list binds it. */
    static View row(FragmentActivity activity, int i) {
        // The list belongs to whichever fragment is shown now, so this must be called while the
        // list is on screen.
        RecyclerView list = shown(activity).getView().findViewById(R.id.list);
        // A new holder is created and bound by hand, so a row can be read without waiting for
        // layout; every row is taken to use view type 0.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    /**
     * Counts the adapter's items, not the rows laid out on screen.
     */
    static int rows(FragmentActivity activity) {
        return ((RecyclerView) shown(activity).getView().findViewById(R.id.list)).getAdapter().getItemCount();
    }

    /** A new account with one adult (born 1980/02/03), its page open: FragmentMenu, the adults list, the adult. */
    static ActivityController<ActivityHome> page() throws Exception {
        // signIn returns the new user's id, kept for the later server posts.
        user = signIn();
        // The adult's picture is a blank 8×8 bitmap, turned to a string for the request.
        adult = post(Constants.URL_ADD_ADULT, "id_user", user, "name", "Somsri", "sex", "female", "birthday", "1980/02/03",
                "blood", "O", "img", UtilApps.BitMapToString(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .getJSONObject("data").getString("id");
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        // The menu button must be pressed before the adults button, which belongs to the menu.
        controller.get().findViewById(R.id.btn_menu).performClick();
        click(controller.get(), R.id.btn_adult);
        ListView list = shown(controller.get()).getView().findViewById(R.id.list);
        // The list loads from the server; exactly one item is expected, since the account is new.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // Clicking position 0 with no view is enough to open that adult's detail page.
        list.performItemClick(null, 0, 0);
        assertTrue(shown(controller.get()) instanceof FragmentAdultDetail);
        return controller;
    }

    /** The adult's health checks on the server, by date. */
    static JSONArray checks() throws Exception {
        // Reads back every health check stored for the current user and adult.
        return post(Constants.URL_ADULT_GET_ALL_HEALTH, "id_user", user, "id_adult", adult).getJSONArray("data");
    }

    /** Posts a health check: blood pressure "sys/dia", then cholesterol, ldl, kidney, sugar and hdl. */
    static void addCheck(String date, String pressure, int... v) throws Exception {
        // The pressure "sys/dia" is split into number_on and number_blow; v must hold at least
        // five values, and height 170, weight 70 and waist 32 are fixed.
        post(Constants.URL_ADULT_ADD_HEALTH, "id_user", user, "id_adult", adult, "date", date, "tall", "170", "fat", "70",
                "waist", "32", "number_on", pressure.split("/")[0], "number_blow", pressure.split("/")[1], "cholesterol", "" + v[0],
                "ldl", "" + v[1], "kidney", "" + v[2], "sugar", "" + v[3], "hdl", "" + v[4], "blood_fat", "xx");
    }

    /** Posts a health check whose cholesterol, ldl, kidney, sugar and hdl are base, base + 1 ... base + 4. */
    static void addCheck(String date, int base, String pressure) throws Exception {
        // For example base 200 gives cholesterol 200, ldl 201, kidney 202, sugar 203 and hdl 204.
        addCheck(date, pressure, base, base + 1, base + 2, base + 3, base + 4);
    }

    @Test
    public void addsAnAdultFromTheListAndOpensItsPage() throws Exception {
        signIn();
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        ActivityHome home = controller.get();
        home.findViewById(R.id.btn_menu).performClick();
        click(home, R.id.btn_adult);
        // The list fragment is kept so its ListView can be read after the add screen closes.
        FragmentAdult list = (FragmentAdult) shown(home);
        click(home, R.id.btn_add);
        // ActivityAddAdult is built from the Intent that the add button started.
        ActivityAddAdult add = Robolectric.buildActivity(ActivityAddAdult.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edt_name)).setText("Malee Dee");
        pickDate(add.findViewById(R.id.date), 1985, 5, 7);
        add.findViewById(R.id.btn_female).performClick();
        add.findViewById(R.id.btn_ab).performClick();
        pickImage(add, add.findViewById(R.id.image_profile));
        add.findViewById(R.id.btn_confirm).performClick();
        // alertDialog and positive close the success message, after which the add screen finishes.
        alertDialog();
        positive();
        assertTrue(add.isFinishing());

        // Pausing and resuming home is what brings the new adult into the list.
        controller.pause().resume();
        ListView listView = list.getView().findViewById(R.id.list);
        waitFor(() -> listView.getAdapter().getCount() == 1);
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("Malee Dee", text(row, R.id.tv_title));
        assertEquals("หญิง", text(row, R.id.tv_sex));
        listView.performItemClick(row, 0, 0);
        View page = shown(home).getView();
        // The detail page fills in after its request, so the test waits for the name.
        waitFor(() -> text(page, R.id.tv_name).equals("Malee Dee"));
        assertEquals("AB", text(page, R.id.tv_blood));
    }

    @Test
    public void addingAnAdultChecksEachFieldInTurnThenTheAgeInCalendarYears() throws Exception {
        // The account is signed in only so the form can submit; no adult exists yet.
        signIn();
        ActivityAddAdult add = Robolectric.setupActivity(ActivityAddAdult.class);
        View confirm = add.findViewById(R.id.btn_confirm);
        confirm.performClick();
        assertEquals("กรุณากรอกชื่อ - นามสกุล", alert());
        ((EditText) add.findViewById(R.id.edt_name)).setText("Malee Dee");
        confirm.performClick();
        assertEquals("กรุณากรอกวัน เดือน ปีเกิด", alert());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // A date is needed to pass the birth date check; year minus 14 is set only to reach the
        // later checks.
        pickDate(add.findViewById(R.id.date), year - 14, 1, 1);
        confirm.performClick();
        assertEquals("กรุณากรอกเพศ", alert());
        add.findViewById(R.id.btn_male).performClick();
        confirm.performClick();
        assertEquals("กรุณากรอกกรุ๊ปเลือด", alert());
        add.findViewById(R.id.btn_o).performClick();
        confirm.performClick();
        assertEquals("กรุณาเพิ่มรูป", alert());
        // With every field filled, only the age check can fail from here on.
        pickImage(add, add.findViewById(R.id.btn_change_img));
        for (int[] date : new int[][]{{year - 14, 1, 1}, {year - 61, 12, 31}, {year - 15, 12, 31}, {year - 60, 1, 1}}) {
            pickDate(add.findViewById(R.id.date), date[0], date[1], date[2]);
            confirm.performClick();
            // Age is taken in calendar years alone: born year−15 on 31 December passes at 15,
            // year−61 on 31 December fails at 61, year−60 on 1 January passes, and year−14 on 1
            // January fails.
            boolean allowed = year - date[0] >= 15 && year - date[0] <= 60;
            assertEquals(allowed ? "เพิ่มข้อมูลเรียบร้อย" : "อายุต้องมากกว่า 14 ปีและ น้อยกว่า 59 ปี", alert());
        }
    }

    @Test
    public void editsAnAdultFromItsPage() throws Exception {
        ActivityController<ActivityHome> controller = page();
        View page = shown(controller.get()).getView();
        page.findViewById(R.id.btn_edit).performClick();
        ActivityEditAdult edit = Robolectric.buildActivity(ActivityEditAdult.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        EditText name = edit.findViewById(R.id.tv_name);
        // The edit form fills from the server asynchronously; the test waits for the name page()
        // created.
        waitFor(() -> name.getText().toString().equals("Somsri"));
        name.setText("Somsri Dee");
        // The blood group is changed from O to B along with the name.
        edit.findViewById(R.id.btn_b).performClick();
        edit.findViewById(R.id.btn_confirm).performClick();
        alertDialog();
        positive();
        assertTrue(edit.isFinishing());
        // The page shows the changes only after home resumes.
        controller.pause().resume();
        waitFor(() -> text(page, R.id.tv_name).equals("Somsri Dee"));
        assertEquals("B", text(page, R.id.tv_blood));
        // The birthday from page() is unchanged on the server after the edit.
        assertEquals("1980/02/03", post(Constants.URL_GET_BY_ID_ADULT, "id", adult).getJSONObject("data").getString("birthday"));
    }

    @Test
    public void addsAHealthCheckSeesItGradedThenEditsIt() throws Exception {
        ActivityHome home = page().get();
        click(home, R.id.btn_1);
        click(home, R.id.btn_add);
        View form = shown(home).getView();
        pickDate(form.findViewById(R.id.date), 2023, 3, 15);
        form.findViewById(R.id.blood_pressure).performClick();
        positive();
        ((RulerValuePicker) form.findViewById(R.id.ruler_picker)).selectValue(70);
        ((RulerValuePicker) form.findViewById(R.id.ruler_picker1)).selectValue(170);
        ((RulerValuePicker) form.findViewById(R.id.ruler_picker2)).selectValue(32);
        ((RulerValuePicker) form.findViewById(R.id.ruler_picker3)).selectValue(250);
        click(home, R.id.btn_confirm);
        View result = shown(home).getView();
        assertEquals("70 กิโลกรัม", text(result, R.id.tv_kg));
        assertEquals("250 mg/dL", text(result, R.id.tv_data1));
        // Cholesterol 250 is above the normal top of 200, so it grades as above normal, while the
        // pressure accepted from the dialog grades as normal.
        assertEquals("สูงกว่าปกติ", text(result, R.id.tv_status));
        assertEquals("ปกติ", text(result, R.id.tv_status3));
        // The result screen appears before the server has the check, so the test polls the server
        // until the single check is stored.
        waitFor(() -> {
            try {
                return checks().length() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        click(home, R.id.btnBack);
        assertTrue(shown(home) instanceof FragmentHealthRecord);
        settle();
        // The date shows as day, Thai month name and Buddhist year; 2023 + 543 = 2566.
        assertEquals("15  " + UtilApps.getMonth("03") + "  2566", text(row(home, 0), R.id.tv_date));
        assertEquals("สูงกว่าปกติ", text(row(home, 0), R.id.tv_status));
        row(home, 0).findViewById(R.id.btn_edit).performClick();
        // Idling lets the edit form open before its picker is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((RulerValuePicker) shown(home).getView().findViewById(R.id.ruler_picker4)).selectValue(140);
        click(home, R.id.btn_confirm);
        assertEquals("สูงกว่าปกติ", text(shown(home).getView(), R.id.tv_status1));
        settle();
        JSONObject check = checks().getJSONObject(0);
        // After the edit only ldl has changed; cholesterol, height, weight and date are kept.
        assertEquals("140 250 170 70 2023/03/15", check.getInt("ldl") + " " + check.getInt("cholesterol") + " "
                + check.getInt("tall") + " " + check.getInt("fat") + " " + check.getString("date"));
    }

    @Test
    public void gradesEachValueByItsNormalRangeOnTheListAndTheResult() throws Exception {
        ActivityHome home = page().get();
        // data1..data5 just below, at the bottom, at the top and just above their normal ranges
        int[][] values = {{119, 59, 6, 69, 34}, {120, 60, 7, 70, 35}, {200, 130, 20, 99, 100}, {201, 131, 21, 100, 101}};
        // Grades for values[i % 4]: below, at the bottom and at the top of the range, then above
        // it.
        String[] grades = {"ต่ำกว่าปกติ", "ปกติ", "ปกติ", "สูงกว่าปกติ"};
        // either number past its limit grades the pressure
        String[][] pressures = {{"130/89", "สูงกว่าปกติ"}, {"129/90", "สูงกว่าปกติ"}, {"129/89", "ปกติ"}, {"89/60", "ต่ำกว่าปกติ"},
                {"90/59", "ต่ำกว่าปกติ"}, {"90/60", "ปกติ"}};
        for (int i = 0; i < pressures.length; i++) {
            // Six checks dated 2020/01/01 to 2020/01/06; checks five and six reuse the first two
            // rows of values.
            addCheck("2020/01/0" + (i + 1), pressures[i][0], values[i % 4]);
        }
        click(home, R.id.btn_1);
        settle();
        // Status ids for cholesterol, ldl, kidney, sugar and hdl; tv_status3 holds the pressure
        // grade and is checked apart.
        int[] statuses = {R.id.tv_status, R.id.tv_status1, R.id.tv_status2, R.id.tv_status4, R.id.tv_status5};
        View[] listed = new View[pressures.length];
        // All rows are read first, because replacing the fragment below takes the list off the
        // screen and row() can no longer reach it; row i is expected to be the check dated day i +
        // 1.
        for (int i = 0; i < pressures.length; i++) {
            listed[i] = row(home, i);
        }
        for (int i = 0; i < pressures.length; i++) {
            int[] v = values[i % 4];
            // FragmentHealthRecordReturn grades whatever is in the static healthRecordAnswer list,
            // so it is emptied before one answer is added for each check.
            ActivityHome.healthRecordAnswer.clear();
            ActivityHome.healthRecordAnswer.add(new HealthRecordAnswer(170, 70, 32, pressures[i][0].replace("/", " / "), v[0], v[1], v[2], v[3], v[4]));
            home.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FragmentHealthRecordReturn()).commitNow();
            // The list row and the result screen must give the same grade for each value.
            for (View view : new View[]{listed[i], shown(home).getView()}) {
                for (int id : statuses) {
                    assertEquals(grades[i % 4], text(view, id));
                }
                assertEquals(pressures[i][1], text(view, R.id.tv_status3));
            }
        }
    }

    /** One chart per value: (chart button, field offset from the base of addCheck); -1 is blood pressure. */
    static final int[][] CHARTS = {{R.id.btn_chart, 0}, {R.id.btn_chart1, 1}, {R.id.btn_chart2, 2}, {R.id.btn_chart3, -1},
            {R.id.btn_chart4, 3}, {R.id.btn_chart5, 4}};

    /** Three checks in 2019 and one in 2020; opens the chart menu. */
    static ActivityHome chartMenu() throws Exception {
        // Four checks: bases 200, 100, 300 and 150 with pressures 100/80, 50/30, 150/130 and
        // 75/55.
        ActivityHome home = page().get();
        addCheck("2019/01/01", 200, "100/80");
        addCheck("2019/06/01", 100, "50/30");
        addCheck("2019/12/01", 300, "150/130");
        addCheck("2020/03/01", 150, "75/55");
        // On the health record list, btn_chart opens the chart menu; on that menu the same id
        // opens the first chart.
        click(home, R.id.btn_1);
        click(home, R.id.btn_chart);
        return home;
    }

    static String points(ActivityHome home, int series) {
        GraphView graph = shown(home).getView().findViewById(R.id.graph);
        StringBuilder points = new StringBuilder();
        // Reads the y values of every point with x from -1 to 99 in the chosen series, cut to
        // whole numbers.
        for (Iterator<DataPoint> i = graph.getSeries().get(series).getValues(-1, 99); i.hasNext(); ) {
            points.append((int) i.next().getY()).append(' ');
        }
        return points.toString().trim();
    }

    @Test
    public void chartsEachValuePerCheckWithItsLastValueAndMean() throws Exception {
        ActivityHome home = chartMenu();
        for (int[] chart : CHARTS) {
            click(home, chart[0]);
            settle();
            View screen = shown(home).getView();
            assertEquals("ครั้ง", text(screen, R.id.tv_data));
            if (chart[1] < 0) {
                // Series 0 is systolic and series 1 diastolic, one point per check in date order.
                assertEquals("100 50 150 75", points(home, 0));
                assertEquals("80 30 130 55", points(home, 1));
                // The pressure details are the last check, 75/55, and the truncated means
                // (100+50+150+75)/4 = 93.75 and (80+30+130+55)/4 = 73.75.
                assertEquals("75/55 มิลลิเมตรปรอท 93/73 มิลลิเมตรปรอท", text(screen, R.id.tv_detail) + " " + text(screen, R.id.tv_detail1));
            } else {
                int j = chart[1];
                assertEquals((200 + j) + " " + (100 + j) + " " + (300 + j) + " " + (150 + j), points(home, 0));
                // The last value is 150 + j and the mean is (200+100+300+150)/4 + j = 187.5 + j,
                // shown cut to 187 + j.
                assertEquals((150 + j) + " mg/dL " + (187 + j) + " mg/dL", text(screen, R.id.tv_detail) + " " + text(screen, R.id.tv_detail1));
            }
            // Back returns to the chart menu for the next button.
            click(home, R.id.btnBack);
        }
    }

    @Test
    public void chartsPerYearShowEachYearsMean() throws Exception {
        ActivityHome home = chartMenu();
        for (int[] chart : CHARTS) {
            click(home, chart[0]);
            settle();
            // btn_monut switches the chart to one point per year, and the axis label changes from
            // ครั้ง to ปี.
            click(home, R.id.btn_monut);
            settle();
            assertEquals("ปี", text(shown(home).getView(), R.id.tv_data));
            // 2019: the mean of its three checks; 2020 alone
            int j = chart[1];
            // The 2019 mean of bases 200, 100 and 300 is 200 + j, and its pressures average
            // 100/80; 2020 has only 150 + j and 75/55.
            assertEquals(j < 0 ? "100 75" : (200 + j) + " " + (150 + j), points(home, 0));
            if (j < 0) {
                assertEquals("80 55", points(home, 1));
            }
            click(home, R.id.btnBack);
        }
    }
}
