/*
 * Holder of a date, name and status, all public strings.
 */
package com.obvovia.bkkhealthassessment.model;

public class History {

    public String date;
    public String nameTeeth;
    public String status;
}
