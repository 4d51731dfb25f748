package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;

/**
 * One entry of DevelopmentData.listName.
 */
public class MyRealmString extends RealmObject{
    private String destination;

    public MyRealmString() {
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }
}
