/*
 * Persists one allergy entry in Realm, keyed by idBeAllergic: date, allergic, heal and medicine as
 * strings, one image as bytes, and idUser and idAccount tying it to an owner.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BeAllergicData extends RealmObject{
    /**
     * The key must be set before the object is managed; Realm rejects changing it afterwards.
     */
    @PrimaryKey
    private String idBeAllergic;
    /**
     * The date is a free string, so its format is whatever the writer chose and ordering by it is
     * lexical.
     */
    private String date;
    private String allergic;
    private String heal;
    private byte[] img2;
    private String medecine;
    private String idUser;
    private String idAccount;

    /**
     * Realm needs this public no-argument constructor.
     */
    public BeAllergicData() {
    }

    public String getIdBeAllergic() {
        return idBeAllergic;
    }

    public void setIdBeAllergic(String idBeAllergic) {
        this.idBeAllergic = idBeAllergic;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAllergic() {
        return allergic;
    }

    public void setAllergic(String allergic) {
        this.allergic = allergic;
    }

    public String getHeal() {
        return heal;
    }

    public void setHeal(String heal) {
        this.heal = heal;
    }

    public byte[] getImg2() {
        return img2;
    }

    public void setImg2(byte[] img2) {
        this.img2 = img2;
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
