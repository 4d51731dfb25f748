package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;

/**
 * One entry of DevelopmentData.listWork.
 */
public class MyRealmString1 extends RealmObject{
    private String destination;

    public MyRealmString1() {
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
