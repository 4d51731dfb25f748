/*
 * Persists one annual health check in Realm, keyed by idAnnualHealthRecord: measurements and notes
 * as strings, two images as raw bytes, and idUser and idAccount tying it to an owner. Each field
 * is private behind a getter and setter.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AnnualHealthRecordData extends RealmObject{
    /**
     * On a managed object the primary key cannot be changed; copyToRealm throws on a duplicate id,
     * while copyToRealmOrUpdate overwrites the existing record.
     */
    @PrimaryKey
    private String idAnnualHealthRecord;
    private String date;
    /**
     * Measurements are strings, stored as typed with no numeric check, and they sort lexically:
     * "10" sorts before "9".
     */
    private String kg;
    private String cm;
    private String waist;
    private String bloodPressure;
    /**
     * Images are stored inline as bytes; Realm limits one binary field to 16 MB.
     */
    private byte[] img;
    private byte[] img2;
    private String order;
    private String medecine;
    private String location;
    private String idUser;
    private String idAccount;

    /**
     * Realm needs the public no-argument constructor to create instances.
     */
    public AnnualHealthRecordData() {
    }

    public String getIdAnnualHealthRecord() {
        return idAnnualHealthRecord;
    }

    public void setIdAnnualHealthRecord(String idAnnualHealthRecord) {
        this.idAnnualHealthRecord = idAnnualHealthRecord;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getKg() {
        return kg;
    }

    public void setKg(String kg) {
        this.kg = kg;
    }

    public String getCm() {
        return cm;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public byte[] getImg() {
        return img;
    }

    public void setImg(byte[] img) {
        this.img = img;
    }

    public byte[] getImg2() {
        return img2;
    }

    public void setImg2(byte[] img2) {
        this.img2 = img2;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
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
