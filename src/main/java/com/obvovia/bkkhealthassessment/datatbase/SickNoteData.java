package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SickNoteData extends RealmObject{
    @PrimaryKey
    private String idSickNote;
    private String date;
    private String desease;
    private String location;
    private String medecine;
    private String idUser;
    private String idAccount;

    public SickNoteData() {
    }

    public String getIdSickNote() {
        return idSickNote;
    }

    public void setIdSickNote(String idSickNote) {
        this.idSickNote = idSickNote;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesease() {
        return desease;
    }

    public void setDesease(String desease) {
        this.desease = desease;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMedecine() {
        return medecine;
    }

    public void setMedecine(String medecine) {
        this.medecine = medecine;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getIdAccount() {
        return idAccount;
    }

    public void setIdAccount(String idAccount) {
        this.idAccount = idAccount;
    }
}
