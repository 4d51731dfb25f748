/*
 * Runs the autism screening and the child EQ test from the home screen and checks the scores and
 * bands the app computes. Helpers fill the autism form with a birth date a set number of years
 * back, answer its ten loaded questions by a y/n pattern, or give one answer to every item on the
 * three EQ pages. FragmentEmotionalTest keeps the three part scores in static fields that
 * FragmentEmotionalDone displays, so the banding test sets them directly and skips the questions.
 * The worked answer patterns pin down which answers count toward autism risk and which EQ item is
 * scored in reverse.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.fragment.FragmentAutisticDone;
import com.obvovia.bkkhealthassessment.fragment.FragmentAutisticTest;
import com.obvovia.bkkhealthassessment.fragment.FragmentEmotionalDone;
import com.obvovia.bkkhealthassessment.fragment.FragmentEmotionalTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The autism screening and the child EQ test, both scored in the app, from FragmentHome. */
public class AppAssessmentTest extends AppTest {
    /**
     * Answer buttons for choices 1 to 4 of each EQ item.
     */
    private static final int[] EQ_ANSWERS = {R.id.btn_item, R.id.btn_item1, R.id.btn_item2, R.id.btn_item3};
    /**
     * Band labels indexed 0 below normal, 1 normal, 2 above normal.
     */
    private static final String[] PART = {"ต่ำกว่าปกติ", "ปกติ", "สูงกว่าปกติ"};
    /**
     * Overall EQ labels, indexed the same way as PART.
     */
    private static final String[] TOTAL = {"เด็กที่มีความฉลาดทางอารมณ์ระดับที่ควรได้รับการพัฒนา",
            "เด็กที่มีความฉลาดทางอารมณ์ปกติ", "เด็กที่มีความฉลาดทางอารมณ์สูงกว่าปกติ"};
    private static final String AT_RISK = "เสี่ยงที่จะเป็นโรคออทิซึม";

    private static String text(ActivityHome a, int id) {
        return ((TextView) shown(a).getView().findViewById(id)).getText().toString();
    }

    /** Fills the autism form for a child born this many years (plus days) ago and presses done. */
    private static void autismForm(ActivityHome a, int years, int days) {
        // Fills respondent type 2, education 3 and female, then opens the date dialog with the
        // last click.
        View form = shown(a).getView();
        ((EditText) form.findViewById(R.id.edt_name)).setText("Malee Dee");
        for (int id : new int[]{R.id.btn_type2, R.id.btn_education3, R.id.btn_female, R.id.date}) {
            form.findViewById(id).performClick();
        }
        // The birth date is now less the years plus the days, so days 1 makes the child one day
        // short of that age.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.DATE, days);
        // Months from Calendar already count from zero, matching what updateDate expects.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Done checks the form; when it passes, the questions screen follows.
        click(a, R.id.btn_done);
    }

    /** From FragmentHome, screens a two-year-old: answers 'y' = first option, else the second. */
    private static FragmentAutisticDone autism(ActivityHome a, String answers) {
        click(a, R.id.btn_autistic);
        autismForm(a, 2, 0);
        LinearLayout list = shown(a).getView().findViewById(R.id.layout_list);
        // The ten questions load asynchronously, so the test waits for all ten rows.
        waitFor(() -> list.getChildCount() == 10);
        for (int i = 0; i < 10; i++) {
            LinearLayout choices = list.getChildAt(i).findViewById(R.id.layout_choice);
            // 'y' picks the first choice of the item and anything else the second; the button
            // inside each choice is btn_item1.
            choices.getChildAt(answers.charAt(i) == 'y' ? 0 : 1).findViewById(R.id.btn_item1).performClick();
        }
        click(a, R.id.btn_done);
        waitFor(() -> shown(a) instanceof FragmentAutisticDone);
        return (FragmentAutisticDone) shown(a);
    }

    /** From FragmentHome, takes the EQ test giving every item this answer (1-4). */
    private static void eq(ActivityHome a, int answer) {
        click(a, R.id.btn_emotional);
        click(a, R.id.btn_test);
        for (String page : new String[]{"ด้านดี", "ด้านเก่ง", "ด้านสุข"}) {
            assertEquals(page, text(a, R.id.tv_title));
            RecyclerView questions = shown(a).getView().findViewById(R.id.rvEmotional);
            for (int i = 0; i < 5; i++) {
                // Each page has five items, so each part scores at most 5 × 4 = 20.
                questions.getChildAt(i).findViewById(EQ_ANSWERS[answer - 1]).performClick();
            }
            click(a, R.id.btn_done);
        }
        assertTrue(shown(a) instanceof FragmentEmotionalDone);
    }

    private static String eqPoints(ActivityHome a) {
        return text(a, R.id.tv_point1) + " " + text(a, R.id.tv_point2) + " " + text(a, R.id.tv_point3) + " " + text(a, R.id.tv_point4);
    }

    @Test
    public void autismScreeningScoresTheAnswersAndPostsTheResult() throws Exception {
        ActivityHome a = home();
        autism(a, "ynnynnnyyn");
        // With "ynnynnnyyn", No on items 2, 3, 5, 6 and 7 and Yes on items 4 and 8 count, giving
        // 7.
        assertEquals("7/10", text(a, R.id.tv_point));
        assertEquals(AT_RISK, text(a, R.id.tv_status));
        assertTrue(shown(a).getView().findViewById(R.id.tv_detail).isShown());
    }

    @Test
    public void childEqScoresThreePartsAndPostsTheResult() throws Exception {
        ActivityHome a = home();
        eq(a, 3);
        // Parts one and two score 5 × 3 = 15; part three has one item reversed, so it scores 4 × 3
        // + (5 − 3) = 14, for a total of 44.
        assertEquals("15/20 15/20 14/20 44/60", eqPoints(a));
        assertEquals(PART[1] + PART[1] + PART[1] + TOTAL[1],
                text(a, R.id.tv_status1) + text(a, R.id.tv_status2) + text(a, R.id.tv_status3) + text(a, R.id.tv_status4));
        // The progress dialog closes once the result has been posted.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The latest dialog still being the progress dialog shows that no error alert followed the
        // post.
        assertTrue("the server took the result", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void autismFormChecksEachFieldThenTheAgeOfOneToFour() throws Exception {
        ActivityHome a = home();
        click(a, R.id.btn_autistic);
        // The form reports missing fields in this order: name, respondent, education, sex, birth
        // date.
        String[] missing = {"กรุณากรอกชื่อ-สกุล ของเด็ก", "กรุณากรอกผู้ตอบ", "กรุณากรอกระดับการศึกษา", "กรุณากรอกเพศ", "กรุณากรอกวัน เดือน ปีเกิด"};
        // Entry 0 is handled by typing the name; entries 1 to 3 are clicked, and the birth date is
        // left empty, so the last message is the date.
        int[] fill = {R.id.edt_name, R.id.btn_type1, R.id.btn_education1, R.id.btn_male};
        for (int i = 0; i < missing.length; i++) {
            click(a, R.id.btn_done);
            assertEquals(missing[i], alert());
            if (i == 0) {
                ((EditText) shown(a).getView().findViewById(R.id.edt_name)).setText("Malee Dee");
            } else if (i < fill.length) {
                click(a, fill[i]);
            }
        }
        // ages: a day short of one, one, a day short of five, five
        int[][] ages = {{1, 1}, {1, 0}, {5, 1}, {5, 0}};
        // Only ages from the first birthday up to the day before the fifth are taken: one day
        // short of one and exactly five are refused.
        boolean[] taken = {false, true, true, false};
        for (int i = 0; i < ages.length; i++) {
            autismForm(a, ages[i][0], ages[i][1]);
            if (taken[i]) {
                // done before the questions arrive
                a.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FragmentAutisticTest()).commitNow();
                // The fresh fragment is looked up directly, and its done button is pressed before
                // any question is answered.
                a.getSupportFragmentManager().findFragmentById(R.id.frame).getView().findViewById(R.id.btn_done).performClick();
                assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
                assertTrue(shown(a) instanceof FragmentAutisticTest);
                // Back leaves the questions, so the next round starts from the form again.
                click(a, R.id.btnBack);
            } else {
                assertEquals("แบบประเมินเฉพาะเด็กที่มีอายุ 1 - 4 ปี", alert());
            }
        }
    }

    @Test
    public void autismCountsNoAsRiskButYesOnItemsFourEightAndTenAndFlagsAboveFive() throws Exception {
        ActivityHome a = home();
        autism(a, "nnyyyyyyyy");
        assertEquals("5/10", text(a, R.id.tv_point));
        // "nnyyyyyyyy" scores 5 (No on items 2 and 3 with Yes on 4, 8 and 10), which is not
        // flagged, and the detail stays hidden.
        assertEquals("ไม่" + AT_RISK, text(a, R.id.tv_status));
        assertTrue(!shown(a).getView().findViewById(R.id.tv_detail).isShown());
        click(a, R.id.btnBack);
        autism(a, "ynnnnnnnnn");
        // "ynnnnnnnnn" scores 6 (No on 2, 3, 5, 6, 7 and 9), so more than five is flagged.
        assertEquals("6/10", text(a, R.id.tv_point));
        assertEquals(AT_RISK, text(a, R.id.tv_status));
    }

    @Test
    public void eqRefusesAnUnansweredPageReversesItemFourteenAndStartsEachRunAfresh() throws Exception {
        ActivityHome a = home();
        click(a, R.id.btn_emotional);
        click(a, R.id.btn_test);
        // Done on the first page with nothing answered is refused.
        click(a, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        click(a, R.id.btnBack);
        // Two backs leave the test and the EQ intro, so eq() can start from home.
        click(a, R.id.btnBack);
        eq(a, 4);
        // Answer 4 gives 20 on each full part; the reversed item on page three scores 5 − 4 = 1,
        // so 16 + 1 = 17.
        assertEquals("20/20 20/20 17/20 57/60", eqPoints(a));
        click(a, R.id.btnBack);
        eq(a, 1);
        // Answer 1 gives 5 per part, and the reversed item 4, so part three is 4 + 4 = 8; the
        // totals do not carry over from the previous run.
        assertEquals("5/20 5/20 8/20 18/60", eqPoints(a));
    }

    @Test
    public void eqBandsEachPartAndTheTotal() throws Exception {
        ActivityHome a = home();
        // points 1-3, then the bands expected for parts 1-3 and the total (0 low, 1 normal, 2 high)
        int[][] rows = {{10, 12, 19, 0, 0, 2, 1}, {11, 13, 13, 1, 1, 1, 0}, {17, 9, 12, 1, 0, 0, 1},
                {18, 18, 16, 2, 1, 1, 1}, {16, 19, 18, 1, 2, 1, 2}};
        for (int[] r : rows) {
            // The static scores are set before FragmentEmotionalDone is created, since it reads
            // them to display.
            FragmentEmotionalTest.point1 = r[0];
            FragmentEmotionalTest.point2 = r[1];
            FragmentEmotionalTest.point3 = r[2];
            a.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FragmentEmotionalDone()).commit();
            assertEquals(PART[r[3]] + PART[r[4]] + PART[r[5]] + TOTAL[r[6]] + (r[0] + r[1] + r[2]) + "/60",
                    text(a, R.id.tv_status1) + text(a, R.id.tv_status2) + text(a, R.id.tv_status3) + text(a, R.id.tv_status4) + text(a, R.id.tv_point4));
        }
    }
}
