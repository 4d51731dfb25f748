/*
 * Tests the BMI, stress and depression assessments started from the home screen, where answers go
 * to the server and result screens show what comes back. The end-to-end tests tap through each
 * form, then wait for the result fragment and check that settled() finds no alert left. The other
 * tests fill ActivityHome's static result lists (bmiReturn, strainReturns, sadReturns) directly
 * and use open() to swap the matching result fragment in, checking how each value maps to text,
 * picture and colour. These lists are static and shared, so each case clears the list before it
 * adds an entry.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.fragment.FragmentCalculateBMI;
import com.obvovia.bkkhealthassessment.fragment.FragmentDepression;
import com.obvovia.bkkhealthassessment.fragment.FragmentDepressionDone;
import com.obvovia.bkkhealthassessment.fragment.FragmentStrain;
import com.obvovia.bkkhealthassessment.fragment.FragmentStrainDone;
import com.obvovia.bkkhealthassessment.fragment.FragmentStrainTest;
import com.obvovia.bkkhealthassessment.model_return.BmiReturn;
import com.obvovia.bkkhealthassessment.model_return.SadReturn;
import com.obvovia.bkkhealthassessment.model_return.StrainReturn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** BMI, stress and depression, scored by the server (stubs/server), from FragmentHome. */
public class ServerAssessmentTest extends AppTest {

    /**
     * Looks the id up inside whichever fragment shown() reports, so it follows the screen
     * currently on display.
     */
    private static View view(ActivityHome home, int id) {
        return shown(home).getView().findViewById(id);
    }

    private static String text(ActivityHome home, int id) {
        return ((TextView) view(home, id)).getText().toString();
    }

    /** Waits for every request's progress dialog to close; true if no alert is left open. */
    private static boolean settled() {
        // Each request shows a ProgressDialog while it runs, so the test first waits until none of
        // those is still visible.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // Once the progress dialogs are gone, any dialog still showing must be an alert, and the
        // method returns false.
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** Taps the view `button` in row `row` of the RecyclerView `list`, scrolled to and laid out by a frame first. */
    private static void pick(ActivityHome home, int list, int row, int button) {
        RecyclerView rv = (RecyclerView) view(home, list);
        // A RecyclerView only creates holders for rows it has laid out, so the row is scrolled
        // into range first.
        rv.scrollToPosition(row);
        // Idling the main looper for one 50 ms frame runs the layout pass; without it,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
    }

    @Test
    public void bmiIsComputedByTheServerShownAndLogged() throws Exception {
        ActivityHome home = home();
        click(home, R.id.btn_bmi);
        ((EditText) view(home, R.id.edt_year)).setText("30");
        ((EditText) view(home, R.id.edt_height)).setText("170");
        ((EditText) view(home, R.id.edt_weight)).setText("63");
        click(home, R.id.btn_female);
        // The form is sent to the server and the result fragment appears only when the reply
        // arrives, so the test waits for it.
        click(home, R.id.btn_calculate);
        waitFor(() -> shown(home) instanceof FragmentCalculateBMI);
        // 63 kg / (1.70 m)² = 63 / 2.89 ≈ 21.80, which is consistent with the expected "21.8".
        assertEquals("21.8", text(home, R.id.tv_bmi));
        assertEquals("น้ำหนักปกติ", text(home, R.id.tv_criterion));
        assertTrue(settled());
    }

    @Test
    public void stressIsScoredByTheServerShownAndLogged() throws Exception {
        ActivityHome home = home();
        click(home, R.id.btn_strain);
        // Each demographic list gets row 1, so every required field has a choice before the test
        // starts.
        int[] lists = {R.id.rvSex, R.id.rvYear, R.id.rvEducational, R.id.rvProfession, R.id.rvStatus};
        for (int list : lists) {
            pick(home, list, 1, R.id.btn_item1);
        }
        click(home, R.id.btn_test);
        // The fragment can be on screen before its questions arrive, so the test also waits until
        // the list has an adapter.
        waitFor(() -> shown(home) instanceof FragmentStrainTest && ((RecyclerView) view(home, R.id.rvTest)).getAdapter() != null);
        // If the four buttons count 0 to 3, these five answers sum to 0+1+2+3+2 = 8 out of 5×3 =
        // 15, which matches the expected "8/15".
        int[] buttons = {R.id.btn_item, R.id.btn_item1, R.id.btn_item2, R.id.btn_item3, R.id.btn_item2};
        for (int q = 0; q < 5; q++) {
            pick(home, R.id.rvTest, q, buttons[q]);
        }
        click(home, R.id.btn_done);
        waitFor(() -> shown(home) instanceof FragmentStrainDone);
        assertEquals("8/15", text(home, R.id.tv_point));
        assertEquals("เครียดมาก", text(home, R.id.tv_status));
        assertTrue(settled());
    }

    /** Answers every question of the survey on screen with choice `choice` and sends it. */
    private static void answer(ActivityHome home, int choice) {
        // Survey rows are inflated after the questions load, so the test waits until at least one
        // row exists.
        waitFor(() -> shown(home) instanceof FragmentDepression && ((ViewGroup) view(home, R.id.layout_list)).getChildCount() > 0);
        ViewGroup list = (ViewGroup) view(home, R.id.layout_list);
        // Every row has the same layout, with its choices in layout_choice, so the same choice
        // index is tapped in each row.
        for (int q = 0; q < list.getChildCount(); q++) {
            ((ViewGroup) list.getChildAt(q).findViewById(R.id.layout_choice)).getChildAt(choice).findViewById(R.id.btn_item1).performClick();
        }
        click(home, R.id.btn_done);
        waitFor(() -> shown(home) instanceof FragmentDepressionDone);
    }

    @Test
    public void depressionChainsToTheSurveysTheServerNamesAndOffersTheHotline() throws Exception {
        ActivityHome home = home();
        click(home, R.id.btn_depression);
        answer(home, 0);
        assertEquals("มีแนวโน้มที่จะเป็นโรคซึมเศร้า", text(home, R.id.tv_title));
        click(home, R.id.btn_next);
        answer(home, 3);
        assertEquals("ซึมเศร้าระดับรุนแรง", text(home, R.id.tv_main));
        click(home, R.id.btn_next);
        answer(home, 0);
        assertEquals("แนวโน้มฆ่าตัวตายระดับรุนแรง", text(home, R.id.tv_main));
        // On the third result btn_next is hidden, and tapping the image opens a dialog whose
        // button starts a dial intent for 1667.
        assertEquals(View.GONE, view(home, R.id.btn_next).getVisibility());
        click(home, R.id.image);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1667", dial.getDataString());
    }

    private static void open(ActivityHome home, Fragment screen) {
        // commitNow makes the swap synchronous, so the new fragment's views exist for the
        // assertions that follow straight away.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame, screen).commitNow();
    }

    /** The drawable resource Picasso put into this image. */
    private static int art(ActivityHome home, int id) {
        ImageView image = (ImageView) view(home, id);
        // Waits for the image to load first; until then the drawable is not a BitmapDrawable and
        // the cast below would fail.
        waitForImage(image);
        // Robolectric's shadow bitmap records the resource id the bitmap was decoded from, which
        // lets the test compare pictures by resource.
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void resultScreensMapBmiAndStressToTheirBands() throws Exception {
        ActivityHome home = home();
        // server's bmiResult, shown rounded half up, picture, colour
        Object[][] bmi = {{"18.44", "18.4", R.drawable.evaluation_bmi_01, R.color.red}, {"18.5", "18.5", R.drawable.evaluation_bmi_02, R.color.green},
                {"22.95", "23.0", R.drawable.evaluation_bmi_03, R.color.yellow}, {"24.9", "24.9", R.drawable.evaluation_bmi_03, R.color.yellow},
                {"25", "25.0", R.drawable.evaluation_bmi_04, R.color.orange}, {"29.96", "30.0", R.drawable.evaluation_bmi_05, R.color.red}};
        for (Object[] c : bmi) {
            // Clears the shared static list so it holds only this case's entry when the fragment
            // reads it.
            ActivityHome.bmiReturn.clear();
            ActivityHome.bmiReturn.add(new BmiReturn((String) c[0], "title", "risk", "detail"));
            open(home, new FragmentCalculateBMI());
            assertEquals(c[1], text(home, R.id.tv_bmi));
            assertEquals(c[2], art(home, R.id.img_criterion));
            assertEquals(home.getColor((Integer) c[3]), ((TextView) view(home, R.id.tv_bmi)).getCurrentTextColor());
        }
        // score out of 15: picture, colour
        int[][] stress = {{4, R.drawable.result_normal, R.color.green}, {5, R.drawable.result_strain, R.color.yellow},
                {7, R.drawable.result_strain, R.color.yellow}, {8, R.drawable.result_sad, R.color.orange},
                {9, R.drawable.result_sad, R.color.orange}, {10, R.drawable.result_verysad, R.color.red}};
        for (int[] c : stress) {
            ActivityHome.strainReturns.clear();
            ActivityHome.strainReturns.add(new StrainReturn(c[0], "result"));
            open(home, new FragmentStrainDone());
            assertEquals(c[0] + "/15", text(home, R.id.tv_point));
            assertEquals(c[1], art(home, R.id.img_status));
            assertEquals(home.getColor(c[2]), ((TextView) view(home, R.id.tv_point)).getCurrentTextColor());
        }
    }

    @Test
    public void depressionResultMapsTheDangerLevelBySurvey() throws Exception {
        ActivityHome home = home();
        // survey, dangerLevel, mddResultDetail; picture (0: the animated call for help), advice shown, hotline shown
        Object[][] cases = {{"MDD", "1", "ไม่เป็นโรคซึมเศร้า", R.drawable.result_happy, false, false},
                {"MDD", "2", "เป็นผู้มีความเสี่ยง", R.drawable.result_risk, false, false},
                {"MDD", "3", "มีแนวโน้มที่จะเป็นโรคซึมเศร้า", R.drawable.result_risk, false, false},
                {"MDD9Q", "1", "", R.drawable.result_normal, true, false}, {"MDD8Q", "1", "", R.drawable.result_normal, false, false},
                {"MDD9Q", "2", "", R.drawable.result_strain, true, false}, {"MDD8Q", "3", "", R.drawable.result_sad, true, false},
                {"MDD8Q", "4", "", 0, true, true}};
        for (Object[] c : cases) {
            SadReturn result = new SadReturn();
            // The chained assignment gives type and currentType the same survey name.
            result.type = result.currentType = (String) c[0];
            result.dangerLevel = (String) c[1];
            result.mddResultDetail = (String) c[2];
            // The remaining string fields get empty values, so only the fields under test differ
            // between cases.
            result.mddResult = result.note = result.surveyType = result.image = "";
            ActivityHome.sadReturns.clear();
            ActivityHome.sadReturns.add(result);
            open(home, new FragmentDepressionDone());
            // An expected picture of Integer 0 marks the animated case, where the background is
            // checked instead of a loaded bitmap.
            if (c[3].equals(0)) {
                assertTrue(view(home, R.id.image).getBackground() instanceof AnimationDrawable);
            } else {
                assertEquals(c[3], art(home, R.id.image));
            }
            assertEquals(c[4], view(home, R.id.tv_detail).getVisibility() == View.VISIBLE);
            assertEquals(c[5], view(home, R.id.tv_click).getVisibility() == View.VISIBLE);
            assertEquals(c[0].equals("MDD"), view(home, R.id.remark2).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void formsAndSurveysRefuseWhatIsMissing() throws Exception {
        ActivityHome home = home();
        // Clears the shared BMI answers so no values from an earlier test prefill the form.
        ActivityHome.answer_bmi.clear();
        click(home, R.id.btn_bmi);
        click(home, R.id.btn_calculate);
        assertEquals("กรุณากรอกอายุ", alert());
        for (int id : new int[]{R.id.edt_year, R.id.edt_height, R.id.edt_weight}) {
            ((EditText) view(home, id)).setText(id == R.id.edt_weight ? "0" : "1");
        }
        click(home, R.id.btn_calculate);
        assertEquals("กรุณากรอกข้อมูลให้ถูกต้อง", alert());

        ActivityHome.answer_strain.clear();
        open(home, new FragmentStrain());
        click(home, R.id.btn_test);
        assertEquals("กรุณาเลือกเพศ", alert());
        for (int list : new int[]{R.id.rvSex, R.id.rvYear, R.id.rvEducational, R.id.rvProfession}) {
            // Profession takes row 4 and every other list takes row 0; status is left unset. This
            // must still end in the profession alert.
            pick(home, list, list == R.id.rvProfession ? 4 : 0, R.id.btn_item1);
        }
        click(home, R.id.btn_test);
        assertEquals("กรุณาระบุอาชีพ", alert());

        open(home, new FragmentStrainTest());
        waitFor(() -> ((RecyclerView) view(home, R.id.rvTest)).getAdapter() != null);
        // Only four questions are answered, so the incomplete-answers alert is expected and the
        // screen stays.
        for (int q = 0; q < 4; q++) {
            pick(home, R.id.rvTest, q, R.id.btn_item);
        }
        click(home, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        assertTrue(shown(home) instanceof FragmentStrainTest);

        open(home, new FragmentDepression());
        // This survey has two rows; only the first one is answered.
        waitFor(() -> ((ViewGroup) view(home, R.id.layout_list)).getChildCount() == 2);
        ((ViewGroup) view(home, R.id.layout_list)).getChildAt(0).findViewById(R.id.btn_item1).performClick();
        click(home, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        assertTrue(shown(home) instanceof FragmentDepression);

        // all answered, then a set that fails to load: the answers of the last set are not sent
        ((ViewGroup) view(home, R.id.layout_list)).getChildAt(1).findViewById(R.id.btn_item1).performClick();
        // A survey whose type is "NONE" fails to load; pressing done must still refuse, so the
        // answers of the earlier set are not sent.
        Fragment unknown = new FragmentDepression();
        Bundle type = new Bundle();
        type.putString("type", "NONE");
        unknown.setArguments(type);
        open(home, unknown);
        assertTrue(settled());
        click(home, R.id.btn_done);
        assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
        assertTrue(shown(home) instanceof FragmentDepression);
    }
}
