/*
 * Persists one growth measurement in Realm, keyed by idGrowing: whole-number tall, head and fat
 * values, a date string, and idUser and idAccount.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GrowingData extends RealmObject{
    /**
     * Realm queries must name the field idGrowing, not id, even though the accessors are getId and
     * setId.
     */
    @PrimaryKey
    private String idGrowing;
    /**
     * Measurements are ints, so a reading such as 75.5 must become 75 or 76 before it is set;
     * unset values read as 0.
     */
    private int tall;
    private int head;
    private int fat;
    private String date;
    private String idUser;
    private String idAccount;

    public GrowingData() {
    }

    /**
     * The growth record's id, kept in the field idGrowing.
     */
    public String getId() {
        return idGrowing;
    }

    public void setId(String idGrowing) {
        this.idGrowing = idGrowing;
    }

    public int getTall() {
        return tall;
    }

    public void setTall(int tall) {
        this.tall = tall;
    }

    public int getHead() {
        return head;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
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
