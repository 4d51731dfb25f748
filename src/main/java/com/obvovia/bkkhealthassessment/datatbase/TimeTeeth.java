/*
 * Stores one dated note about teeth for a user and account, identified by the unique idTimeTeeth,
 * with date and time kept as free text rather than parsed values.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TimeTeeth extends RealmObject{
    /**
     * Realm enforces that idTimeTeeth is unique, so callers must create distinct ids. The key
     * cannot be changed once the object is managed.
     */
    @PrimaryKey
    private String idTimeTeeth;
    private String detail;
    /**
     * Because date and time are Strings, Realm sorts them as text, so the sort order is
     * chronological only if every writer uses one zero-padded format.
     */
    private String date;
    private String time;
    private String idUser;
    private String idAccount;

    public TimeTeeth() {
    }

    public String getIdTimeTeeth() {
        return idTimeTeeth;
    }

    public void setIdTimeTeeth(String idTimeTeeth) {
        this.idTimeTeeth = idTimeTeeth;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
