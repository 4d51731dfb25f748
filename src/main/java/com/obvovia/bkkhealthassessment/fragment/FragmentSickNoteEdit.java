/*
 * form() from FragmentAdultScreen prepares the shared form, including tv_date. The fields are then
 * prefilled when a note is handed on in ActivityHome.sickNotes. save(realm) builds one
 * SickNoteData from the fields. Keeping the handed-on id makes insertOrUpdate overwrite that note,
 * while an empty list gets a new id and so a new row.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.datatbase.SickNoteData;
import com.obvovia.bkkhealthassessment.model.SickNote;
import com.obvovia.bkkhealthassessment.utils.PickDate;
import com.obvovia.bkkhealthassessment.utils.UtilApps;

import io.realm.Realm;

/**
 * Edits the sick note AdapterSickNote hands on in ActivityHome.sickNotes, or adds one when nothing
 * is handed on (FragmentSickNote's add button).
 */
public class FragmentSickNoteEdit extends FragmentAdultScreen {
    EditText edt_desease, edt_medecine, edt_location;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = form(inflater.inflate(R.layout.fragment_sick_note_edit, container, false));
        edt_desease = view.findViewById(R.id.edt_desease);
        edt_medecine = view.findViewById(R.id.edt_medecine);
        edt_location = view.findViewById(R.id.edt_location);
        // The fields are prefilled only when editing; an add starts with blank fields.
        if (!ActivityHome.sickNotes.isEmpty()) {
            SickNote note = ActivityHome.sickNotes.get(0);
            PickDate.set(tv_date, note.date);
            edt_desease.setText(note.desease);
            edt_medecine.setText(note.medecine);
            edt_location.setText(note.location);
        }
        return view;
    }

    @Override
    protected Fragment backTo() {
        return new FragmentSickNote();
    }

    @Override
    void save(Realm realm) {
        SickNoteData data = new SickNoteData();
        // The id decides add or edit: with nothing handed on, newId("SickNote") starts a new row;
        // otherwise the existing id makes insertOrUpdate replace that note.
        data.setIdSickNote(ActivityHome.sickNotes.isEmpty() ? newId("SickNote") : ActivityHome.sickNotes.get(0).id);
        // The date is stored in the form PickDate returns it, the same value PickDate.set receives
        // when the note is edited again.
        data.setDate(PickDate.picked(tv_date));
        data.setDesease(edt_desease.getText().toString());
        data.setMedecine(edt_medecine.getText().toString());
        data.setLocation(edt_location.getText().toString());
        data.setIdUser(ActivityHome.answer_adult.get(0).id);
        data.setIdAccount(UtilApps.getAccountIDUser(context));
        realm.insertOrUpdate(data);
    }
}
