package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.fragment.FragmentHome;
import com.obvovia.bkkhealthassessment.fragmentNCDs.*;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class NcdsTest extends AppTest {

    private static void type(FragmentActivity a, int id, String text) {
        ((EditText) shown(a).getView().findViewById(id)).setText(text);
    }

    /** Taps choice c of question q on the page shown. */
    private static void pick(FragmentActivity a, int q, int c) {
        ViewGroup list = shown(a).getView().findViewById(R.id.layout_list);
        ((ViewGroup) list.getChildAt(q).findViewById(R.id.layout_choice)).getChildAt(c).findViewById(R.id.btn_item1).performClick();
    }

    /** From FragmentHome, fills page 1 with this age and presses done. */
    private static void details(FragmentActivity a, String age) {
        click(a, R.id.btn_ncds);
        type(a, R.id.tv_name, "สมชาย ใจดี");
        click(a, R.id.date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(a, R.id.edt_age, age);
        for (int id : new int[] {R.id.btn_male, R.id.btn_type1, R.id.btn_status1, R.id.btn_career1, R.id.btn_done}) {
            click(a, id);
        }
    }

    /** Answers page 2 with this many "มี" first, "ไม่มี" after, and presses done. */
    private static void diabetes(FragmentActivity a, int yes) {
        int n = FragmentNCDs2.sadQuestions.size();
        for (int q = 0; q < n; q++) {
            pick(a, q, q < yes ? 1 : 0);
        }
        click(a, R.id.btn_done);
    }

    /** Page 14: the outcome shown and the reply to its post, then back home. */
    private static void result(FragmentActivity a, String status, String group) throws Exception {
        assertEquals(group, ((TextView) shown(a).getView().findViewById(R.id.tv_status)).getText().toString());
        waitFor(() -> !ShadowLog.getLogsForTag("REGISTERAAAAAAAA1").isEmpty());
        JSONObject reply = new JSONObject(ShadowLog.getLogsForTag("REGISTERAAAAAAAA1").get(0).msg);
        assertEquals(201, reply.getInt("header"));
        assertEquals(status, reply.getJSONObject("data").getString("point"));
        assertEquals("โสด", reply.getJSONObject("data").getString("status"));
        ShadowLog.clear();
        click(a, R.id.btnBack);
        assertTrue(shown(a) instanceof FragmentHome);
        assertTrue(ActivityHome.status.isEmpty() && ActivityHome.ncds4.isEmpty());
    }

    /**
     * From FragmentHome to page 12: aged 20 with three risk items, page 4's DM and HT answers dm and
     * ht (choices), no smoking or drinking.
     */
    private static ActivityHome toReadings(int dm, int ht) throws Exception {
        ActivityHome a = home();
        details(a, "20");
        diabetes(a, 3);
        assertTrue(shown(a) instanceof FragmentNCDs3);
        click(a, R.id.btn_done);
        pick(a, 0, dm);
        pick(a, 1, ht);
        click(a, R.id.btn_done);
        click(a, R.id.btn_done);
        // pages 6 and 7 ask for a choice, and page 6 still opens after a refusal
        click(a, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        click(a, R.id.btnBack);
        click(a, R.id.btn_done);
        pick(a, 0, 1);
        click(a, R.id.btn_done);
        click(a, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        pick(a, 0, 1);
        for (int page = 7; page <= 11; page++) {
            click(a, R.id.btn_done);
        }
        assertTrue(shown(a) instanceof FragmentNCDs12);
        return a;
    }

    /** Page 12: picks the blood sugar and blood pressure choices and presses done. */
    private static void readings(FragmentActivity a, int fbs, int bp) {
        pick(a, 0, fbs);
        pick(a, 1, bp);
        click(a, R.id.btn_done);
    }

    @Test
    public void fewRiskItemsGoStraightToTheNormalResult() throws Exception {
        ActivityHome a = home();
        details(a, "40");
        diabetes(a, 0);
        result(a, "ปกติ", "กลุ่มปกติ");
    }

    @Test
    public void aDiabetesOrHypertensionHistoryIsHighRisk() throws Exception {
        for (int[] history : new int[][] {{0, 1}, {1, 0}}) {
            ActivityHome a = toReadings(history[0], history[1]);
            readings(a, 0, 0);
            assertTrue(shown(a) instanceof FragmentNCDs13);
            click(a, R.id.btn_done);
            result(a, "เสี่ยงสูง", "กลุ่มเสี่ยงสูง");
        }
    }

    @Test
    public void normalReadingsAndNoHistoryAreTheRiskBehaviourGroup() throws Exception {
        ActivityHome a = toReadings(1, 1);
        click(a, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        // a reading from FragmentNCDs13's high-risk bounds up is high risk; page 13 goes back to 12
        for (int[] r : new int[][] {{0, 1}, {2, 0}}) {
            readings(a, r[0], r[1]);
            assertEquals("เสี่ยงสูง", ActivityHome.status);
            click(a, R.id.btnBack);
        }
        readings(a, 0, 0);
        click(a, R.id.btn_done);
        result(a, "มีความเสี่ยง", "กลุ่มที่มีพฤติกรรมเสี่ยง");
    }

    @Test
    public void pageOneTakesAgesFrom15AndPageTwoAsksSevenItemsFrom35() throws Exception {
        ActivityHome a = home();
        details(a, "14");
        assertEquals("กรุณากรอกอายุให้มากกว่าหรือเท่ากับ 15 ปี", alert());
        assertTrue(shown(a) instanceof FragmentNCDs1);
        // back on page 1 its answers, the date too, are restored: only the age is typed again
        String[][] items = {{"15", "4"}, {"34", "4"}, {"35", "7"}};
        for (String[] age : items) {
            type(a, R.id.edt_age, age[0]);
            click(a, R.id.btn_done);
            assertEquals(Integer.parseInt(age[1]), FragmentNCDs2.sadQuestions.size());
            click(a, R.id.btnBack);
        }
    }

    @Test
    public void pageTwoCountsTheYesAnswers() throws Exception {
        ActivityHome a = home();
        details(a, "34");
        click(a, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        diabetes(a, 2);
        result(a, "ปกติ", "กลุ่มปกติ");
        details(a, "35");
        diabetes(a, 1);
        assertTrue(shown(a) instanceof FragmentNCDs3);
    }
}
