/*
 * A plain holder of four public string fields, filled in directly after the empty constructor.
 */
package com.obvovia.bkkhealthassessment.model;

public class VaccineTime {
    public String id, time, title, date;

    public VaccineTime() {

    }
}
