/*
 * A Serializable record of six public String fields. The empty constructor leaves all of them
 * null, and the full constructor fills every one.
 */
package com.obvovia.bkkhealthassessment.model;

import java.io.Serializable;

public class Treatment implements Serializable {
    public String doctor, id, location, result, medecine, date;

    public Treatment() {

    }

    /**
     * Parameters run id, location, doctor, result, medecine, date, unlike the field order.
     * Adjacent String arguments swap silently at compile time.
     */
    public Treatment(String id, String location, String doctor, String result, String medecine, String date) {
        this.id = id;
        this.location = location;
        this.doctor = doctor;
        this.result = result;
        this.medecine = medecine;
        this.date = date;
    }
}
