/*
 * Pairs an int id and a name with a boxed Boolean selection flag, which can therefore hold null.
 */
package com.obvovia.bkkhealthassessment.model;

public class Time {
    public String name;
    public Boolean select;
    public int id;

    public Time(int id, String name, Boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }
}
