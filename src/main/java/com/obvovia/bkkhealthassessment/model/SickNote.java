/*
 * A Serializable record of five public String fields. The no-argument constructor leaves every
 * field null, while the full constructor sets all five.
 */
package com.obvovia.bkkhealthassessment.model;

import java.io.Serializable;

public class SickNote implements Serializable{
    public String id, date, desease, medecine, location;

    public SickNote() {

    }

    /**
     * Parameters run id, desease, medecine, location, date, which differs from the field
     * declaration order. Keep callers aligned with this signature.
     */
    public SickNote(String id, String desease, String medecine, String location, String date) {
        this.id = id;
        this.desease = desease;
        this.medecine = medecine;
        this.location = location;
        this.date = date;
    }
}
