/*
 * Serializable record of measurements and blood pressure, with an id and a date string.
 */
package com.obvovia.bkkhealthassessment.model;

import java.io.Serializable;

public class HealthRecord implements Serializable {

    public String id ;
    public int tall;
    public int fat;
    public int waist;
    public String bloodPressure;
    public int data1;
    public int data2;
    public int data3;
    public int data4;
    public int data5;
    public String date ;

    /**
     * Takes the five data values in order, data1 to data5, between bloodPressure and date.
     */
    public HealthRecord(String id, int tall, int fat, int waist, String bloodPressure, int data1, int data2, int data3, int data4, int data5, String date) {
        this.id = id;
        this.tall = tall;
        this.fat = fat;
        this.waist = waist;
        this.bloodPressure = bloodPressure;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
        this.date = date;
    }

    /**
     * No-arg form leaves the int fields at 0 and the strings null, so an unfilled record reads as
     * zero measurements.
     */
    public HealthRecord() {

    }
}
