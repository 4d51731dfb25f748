/*
 * Serializable holder for one record's measurements, date, notes and two image byte arrays, all
 * public.
 */
package com.obvovia.bkkhealthassessment.model;

import java.io.Serializable;

public class AnnualHealthRecord implements Serializable {
    public String id;
    /**
     * Raw image bytes; the constructor stores the given arrays by reference, without copying.
     */
    public byte[] img;
    public byte[] img2;
    public String medecine;
    public String location;
    /**
     * Measurements are kept as strings, so no number parsing or range check happens here.
     */
    public String kg;
    public String cm;
    public String waist;
    public String date;
    public String bloodPressure;
    public String order;

    /**
     * Leaves every field null so the record can be filled field by field.
     */
    public AnnualHealthRecord() {
    }

    public AnnualHealthRecord(String id, byte[] img,byte[] img2, String medecine, String location, String kg, String cm, String waist, String date, String bloodPressure, String order) {
        this.id = id;
        this.img = img;
        this.img2 = img2;
        this.medecine = medecine;
        this.location = location;
        this.kg = kg;
        this.cm = cm;
        this.waist = waist;
        this.date = date;
        this.bloodPressure = bloodPressure;
        this.order = order;
    }
}
