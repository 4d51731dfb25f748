/*
 * Stores one treatment entry for a user and account under the unique idTreatment key, holding
 * medecine, location, doctor, result and date as Strings. None of these values is validated, so
 * any of them may be null or empty.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TreatmentData extends RealmObject{
    /**
     * Realm rejects a second object with an existing idTreatment unless it is written through an
     * update-or-insert call, which replaces the stored row. The key cannot be changed after the
     * object is managed, so callers must choose it before saving.
     */
    @PrimaryKey
    private String idTreatment;
    private String medecine;
    private String location;
    private String doctor;
    private String result;
    /**
     * The date is plain text, so Realm sorts it as text. Chronological order therefore depends on
     * every writer using the same fixed format.
     */
    private String date;
    private String idUser;
    private String idAccount;

    public TreatmentData() {
    }

    public String getIdTreatment() {
        return idTreatment;
    }

    public void setIdTreatment(String idTreatment) {
        this.idTreatment = idTreatment;
    }

    public String getMedecine() {
        return medecine;
    }

    public void setMedecine(String medecine) {
        this.medecine = medecine;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
