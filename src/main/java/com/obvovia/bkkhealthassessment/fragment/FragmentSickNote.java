/*
 * Reads every SickNoteData whose idUser matches the adult's id and copies each into a plain
 * SickNote for AdapterSickNote, so the Realm can be closed before list() from FragmentAdultScreen
 * shows them. Realm objects can't be read after their instance closes, which is why the fields are
 * copied out inside the try.
 */
package com.obvovia.bkkhealthassessment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvovia.bkkhealthassessment.R;
import com.obvovia.bkkhealthassessment.activity.ActivityHome;
import com.obvovia.bkkhealthassessment.adapter.AdapterSickNote;
import com.obvovia.bkkhealthassessment.datatbase.SickNoteData;
import com.obvovia.bkkhealthassessment.model.SickNote;

import io.realm.Realm;

/**
 * Lists the sick notes stored in Realm for the adult in ActivityHome.answer_adult; its add button
 * opens FragmentSickNoteEdit with nothing handed on.
 */
public class FragmentSickNote extends FragmentAdultScreen {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdapterSickNote adapter = new AdapterSickNote(getActivity());
        Realm realm = Realm.getDefaultInstance();
        try {
            for (SickNoteData data : realm.where(SickNoteData.class).equalTo("idUser", ActivityHome.answer_adult.get(0).id).findAll()) {
                adapter.add(new SickNote(data.getIdSickNote(), data.getDesease(), data.getMedecine(), data.getLocation(), data.getDate()));
            }
        } finally {
            realm.close();
        }
        return list(inflater.inflate(R.layout.fragment_sick_note, container, false), adapter);
    }

    @Override
    void add() {
        // Cleared so FragmentSickNoteEdit finds nothing handed on and makes a new note with a new
        // id, instead of editing whichever note was handed on last.
        ActivityHome.sickNotes.clear();
        replaceFragment(new FragmentSickNoteEdit());
    }
}
