/*
 * Exercises four kinds of records kept on an adult's page (annual health records, allergies, sick
 * notes, treatments) through one shared add, list, edit and delete routine, starting from
 * AdultsTest.page(). Each test passes its list button, the id of the text typed on adding, the id
 * where that text shows in a row, the field changed on edit and where that change shows, plus an
 * optional Form for the extra fields that form requires. The last test walks the annual form's
 * required-field messages in order, then checks the BMI the list shows.
 */
package com.obvovia.bkkhealthassessment;

import static com.obvovia.bkkhealthassessment.AdultsTest.pickDate;
import static com.obvovia.bkkhealthassessment.AdultsTest.positive;
import static com.obvovia.bkkhealthassessment.AdultsTest.row;
import static com.obvovia.bkkhealthassessment.AdultsTest.rows;
import static com.obvovia.bkkhealthassessment.AdultsTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;

import org.junit.Test;

/** The adult's own records, kept in Realm: annual health records, allergies, sick notes, treatments. */
public class AdultRecordsTest extends AppTest {

    /**
     * Callback that fills what a record form needs beyond the date and the typed text, given the
     * home activity and the form's view.
     */
    interface Form {
        void fill(ActivityHome home, View form) throws Exception;
    }

    /**
     * The annual form needs a blood pressure, weight, height, place and picture; 65 kg and 170 cm
     * give a listed BMI of 22.49.
     */
    static final Form ANNUAL = new Form() {
        @Override
        public void fill(ActivityHome home, View form) throws Exception {
            form.findViewById(R.id.blood_pressure).performClick();
            // The blood pressure dialog is accepted with the values it opens with.
            positive();
            ((RulerValuePicker) form.findViewById(R.id.ruler_picker)).selectValue(65);
            ((RulerValuePicker) form.findViewById(R.id.ruler_picker1)).selectValue(170);
            ((EditText) form.findViewById(R.id.edt_location)).setText("Siriraj");
            pickImage(home, form.findViewById(R.id.img));
        }
    };

    /**
     * From the adult's page: opens the list with the button, adds a record dated 2023/03/15 with
     * the text typed in and the rest of the form filled, sees it listed, edits one field, sees it
     * changed and the rest kept, deletes it.
     */
    static void addListEditDelete(int button, Form form, int typeId, String typed, int listedId, int editId, int editedId) throws Exception {
        // Each call starts from a new account with one adult, so the record list starts empty.
        ActivityHome home = AdultsTest.page().get();
        click(home, button);
        click(home, R.id.btn_add);
        View screen = shown(home).getView();
        // pickDate takes a month counted from one, so 3 is March.
        pickDate(screen.findViewById(R.id.date), 2023, 3, 15);
        ((EditText) screen.findViewById(typeId)).setText(typed);
        // Sick notes and treatments pass null, because the date and typed text are all their forms
        // need.
        if (form != null) {
            form.fill(home, screen);
        }
        click(home, R.id.btn_confirm);
        // Exactly one row proves the confirm added one record and did not duplicate it.
        assertEquals(1, rows(home));
        assertEquals(typed, text(row(home, 0), listedId));

        // row() binds a fresh holder for row 0, and its edit button opens the edit form for that
        // record.
        row(home, 0).findViewById(R.id.btn_edit).performClick();
        ((EditText) shown(home).getView().findViewById(editId)).setText("แก้ไขแล้ว");
        click(home, R.id.btn_confirm);
        assertEquals(1, rows(home));
        // Joining two fields checks both at once: the edited field shows the new text, and the
        // text typed on adding is kept.
        assertEquals("แก้ไขแล้ว " + typed, text(row(home, 0), editedId) + " " + text(row(home, 0), listedId));

        row(home, 0).findViewById(R.id.btn_delete).performClick();
        // Deleting asks for confirmation first.
        positive();
        assertEquals(0, rows(home));
        // Leaving and reopening the list shows the record is gone from storage, not only from the
        // adapter.
        click(home, R.id.btnBack);
        click(home, button);
        assertEquals(0, rows(home));
    }

    @Test
    public void annualHealthRecords() throws Exception {
        addListEditDelete(R.id.btn_2, ANNUAL, R.id.edt_medecine, "Metformin", R.id.tv_order, R.id.edt_location, R.id.tv_location);
    }

    @Test
    public void allergies() throws Exception {
        // Allergies need a picture on a second image view, img2, besides the typed medicine.
        addListEditDelete(R.id.btn_4, new Form() {
            @Override
            public void fill(ActivityHome home, View form) throws Exception {
                pickImage(home, form.findViewById(R.id.img2));
            }
        }, R.id.edt_medecine, "Penicillin", R.id.tv_data1, R.id.edt_heal, R.id.tv_data3);
    }

    @Test
    public void sickNotes() throws Exception {
        addListEditDelete(R.id.btn_3, null, R.id.edt_medecine, "Paracetamol", R.id.tv_data1, R.id.edt_desease, R.id.tv_data);
    }

    @Test
    public void treatments() throws Exception {
        addListEditDelete(R.id.btn_5, null, R.id.edt_medecine, "Amoxicillin", R.id.tv_medecine, R.id.edt_doctor, R.id.tv_doctor);
    }

    @Test
    public void anAnnualRecordNeedsDateBloodPressurePlaceAndPictureInThatOrder() throws Exception {
        ActivityHome home = AdultsTest.page().get();
        click(home, R.id.btn_2);
        click(home, R.id.btn_add);
        View form = shown(home).getView();
        // The form reports one missing field at a time, in this order: date, blood pressure,
        // place, picture.
        String[] messages = {"กรุณากรอกวันที่", "กรุณากรอกความดันโลหิต", "กรุณากรอกสถานที่", "กรุณาเพิ่มรูป"};
        // Each round confirms, reads the message, then fills only that field; the picture is left
        // for ANNUAL.fill.
        for (int step = 0; step < messages.length; step++) {
            click(home, R.id.btn_confirm);
            assertEquals(messages[step], alert());
            if (step == 0) {
                pickDate(form.findViewById(R.id.date), 2023, 3, 15);
            } else if (step == 1) {
                form.findViewById(R.id.blood_pressure).performClick();
                positive();
            } else if (step == 2) {
                ((EditText) form.findViewById(R.id.edt_location)).setText("Siriraj");
            }
        }
        // ANNUAL.fill sets the pressure, place and picture again and adds the weight and height.
        ANNUAL.fill(home, form);
        click(home, R.id.btn_confirm);
        // BMI is 65 / 1.70² = 65 / 2.89 ≈ 22.49, shown to two decimals.
        assertEquals("22.49", text(row(home, 0), R.id.tv_bmi));
    }
}
