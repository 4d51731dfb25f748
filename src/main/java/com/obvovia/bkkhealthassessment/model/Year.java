/*
 * Pairs a name with a boxed Boolean selection flag, both public and mutable.
 */
package com.obvovia.bkkhealthassessment.model;

public class Year {
    public String name;
    public Boolean select;

    public Year(String name, Boolean select) {
        this.name = name;
        this.select = select;
    }
}
