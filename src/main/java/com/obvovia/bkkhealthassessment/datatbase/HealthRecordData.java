/*
 * Persists one health record in Realm, keyed by idHealthRecord: integer tall, waist and fat, a
 * blood pressure string, five integers data1 to data5, a date string, and idUser and idAccount.
 * Each field sits behind a getter and setter.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HealthRecordData extends RealmObject{
    /**
     * The key is fixed once the object is managed; writing a second record with the same id needs
     * copyToRealmOrUpdate, which overwrites the first.
     */
    @PrimaryKey
    private String idHealthRecord;
    private int tall;
    private int waist;
    private int fat;
    /**
     * Unlike the other measures this is a string, so a reading with two numbers can be stored as
     * one value.
     */
    private String bloodPressure;
    /**
     * Int fields default to 0, so a stored 0 cannot be told apart from a value never set.
     */
    private int data1;
    private int data2;
    private int data3;
    private int data4;
    private int data5;
    private String date;
    private String idUser;
    private String idAccount;

    /**
     * Realm needs this public no-argument constructor.
     */
    public HealthRecordData() {
    }

    public String getIdHealthRecord() {
        return idHealthRecord;
    }

    public void setIdHealthRecord(String idHealthRecord) {
        this.idHealthRecord = idHealthRecord;
    }

    public int getTall() {
        return tall;
    }

    public void setTall(int tall) {
        this.tall = tall;
    }

    public int getWaist() {
        return waist;
    }

    public void setWaist(int waist) {
        this.waist = waist;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public int getData1() {
        return data1;
    }

    public void setData1(int data1) {
        this.data1 = data1;
    }

    public int getData2() {
        return data2;
    }

    public void setData2(int data2) {
        this.data2 = data2;
    }

    public int getData3() {
        return data3;
    }

    public void setData3(int data3) {
        this.data3 = data3;
    }

    public int getData4() {
        return data4;
    }

    public void setData4(int data4) {
        this.data4 = data4;
    }

    public int getData5() {
        return data5;
    }

    public void setData5(int data5) {
        this.data5 = data5;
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
