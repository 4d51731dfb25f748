/*
 * Drives the child-care screens opened from a child's page, namely the development milestone list
 * and the tooth chart, through their real fragments against the test server, then checks what the
 * lists and images show. Each test first calls childPage, which sets the shared activity field
 * that every helper here reads, so no helper works before it. recordMilestones and record each
 * replay one whole entry screen, from the add or tooth button through confirm, and leave the app
 * back on the screen that lists the entries.
 */
package com.obvovia.bkkhealthassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.obvovia.bkkhealthassessment.fragment.FragmentAddTeeth;
import com.obvovia.bkkhealthassessment.fragment.FragmentAddTeethDetail;
import com.obvovia.bkkhealthassessment.model.DetailDevelopment;
import com.obvovia.bkkhealthassessment.model.History;

import org.junit.Test;


public class ChildCareTest extends ChildScreens {

    /** Records the section's milestones from the development list: all yes but the one area answered no. */
    void recordMilestones(int section, int no) {
        // Opens the entry screen from the development list, where the section spinner and the five
        // answer rows live.
        click(activity, R.id.btn_add);
        ((Spinner) view(R.id.spinner)).setSelection(section);
        ListView rows = view(R.id.list);
        // Exactly five rows are answered, so a section with fewer rows would throw here; with no =
        // 3, rows 0, 1, 2 and 4 get yes and row 3 gets no.
        for (int i = 0; i < 5; i++) {
            // Each row view is built fresh from the adapter instead of taken from the screen, so
            // the clicks only count through the listeners the adapter sets on the views it makes.
            rows.getAdapter().getView(i, null, rows).findViewById(i == no ? R.id.btn_no : R.id.btn_yes).performClick();
        }
        click(activity, R.id.btn_confirm);
    }

    @Test
    public void aMilestoneEntryShowsInTheDevelopmentListAndRecordingItsSectionAgainReplacesIt() throws Exception {
        childPage(ago(0, 10));
        click(activity, R.id.btn_development);
        recordMilestones(0, 3);
        ListView list = view(R.id.list);
        // One section gives six items, a heading row plus its five answers, so answer i sits at
        // position i + 1; the no on answer 3 therefore shows at position 4.
        assertEquals(6, list.getCount());
        assertEquals("แรกเกิด - 1 เดือน", ((DetailDevelopment) list.getItemAtPosition(0)).title);
        DetailDevelopment language = (DetailDevelopment) list.getItemAtPosition(4);
        assertEquals("การใช้ภาษา no", language.name + " " + language.work);
        assertEquals("yes", ((DetailDevelopment) list.getItemAtPosition(5)).work);

        recordMilestones(1, 0);
        recordMilestones(0, 4);
        list = view(R.id.list);
        // Two sections make 12 items, not 18, so recording section 0 a second time replaced its
        // six items; its no moved from position 4 to position 5 (answer 4), and section 1's
        // heading follows at 6.
        assertEquals(12, list.getCount());
        assertEquals("yes no", ((DetailDevelopment) list.getItemAtPosition(4)).work + " " + ((DetailDevelopment) list.getItemAtPosition(5)).work);
        assertEquals("1 - 2 เดือน", ((DetailDevelopment) list.getItemAtPosition(6)).title);
    }

    /** Records an event (btn_ab, btn_a, btn_b or btn_o) for the tooth, from the tooth chart. */
    void record(int tooth, int event) {
        click(activity, tooth);
        assertTrue(shown(activity) instanceof FragmentAddTeethDetail);
        click(activity, R.id.btn_date);
        // The event date is one month before today, which the history row shows later.
        pickDate(ago(0, 1));
        click(activity, event);
        click(activity, R.id.btn_confirm);
    }

    /** The colour of the tooth's image, once Picasso has loaded it (it hands over after a delay). */
    int color(int tooth) {
        ImageView image = view(tooth);
        waitForImage(image);
        // Every colour assertion reads the same fixed pixel of the loaded bitmap, so the expected
        // values only hold for this point.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(12, 18);
    }

    @Test
    public void aRecordedToothEventChangesTheToothAndShowsInTheHistory() throws Exception {
        childPage(ago(1, 0));
        click(activity, R.id.btn_teeth);
        click(activity, R.id.btn_add);
        // The untouched tooth has one colour, and a single btn_ab event changes it.
        assertEquals(0xFFE0E0E0, color(R.id.btn_teeth2));
        record(R.id.btn_teeth2, R.id.btn_ab);
        assertEquals(0xFFFFF59D, color(R.id.btn_teeth2));
        click(activity, R.id.btnBack);
        click(activity, R.id.btn_history);
        ListView list = view(R.id.list);
        assertEquals(1, list.getCount());
        History event = (History) list.getItemAtPosition(0);
        // The history row joins the tooth's name, the event's status and the date picked in
        // record.
        assertEquals("ฟันกรามซี่สอง  ฟันบนขวา ฟันน้ำนมขึ้น " + ago(0, 1), event.nameTeeth + " " + event.status + " " + event.date);
    }

    @Test
    public void aToothAtItsLastStatusRefusesAnotherEvent() throws Exception {
        childPage(ago(8, 0));
        click(activity, R.id.btn_teeth);
        click(activity, R.id.btn_add);
        record(R.id.btn_teeth1_t, R.id.btn_a);
        record(R.id.btn_teeth2, R.id.btn_a);
        // After btn_a this tooth takes no further event: the alert appears and the screen stays on
        // the chart.
        click(activity, R.id.btn_teeth1_t);
        assertEquals("ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว", alert());
        assertTrue(shown(activity) instanceof FragmentAddTeeth);
        // The other tooth still accepted btn_o after its btn_a, and only then refuses.
        record(R.id.btn_teeth2, R.id.btn_o);
        click(activity, R.id.btn_teeth2);
        assertEquals("ไม่สามารถเพิ่มข้อมูลได้อีก เนื่องจากฟันแท้หลุดแล้ว", alert());
    }
}
