package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LogTeeth extends RealmObject{
    @PrimaryKey
    private String idTeeth;
    private String date;
    private int position;
    private String status;
    private String nameTeeth;
    private String idUser;
    private String idAccount;

    public LogTeeth() {
    }

    public String getIdTeeth() {
        return idTeeth;
    }

    public void setIdTeeth(String idTeeth) {
        this.idTeeth = idTeeth;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNameTeeth() {
        return nameTeeth;
    }

    public void setNameTeeth(String nameTeeth) {
        this.nameTeeth = nameTeeth;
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
