/*
 * Holds a display name paired with a boxed Boolean selection flag, both public and mutable.
 */
package com.obvovia.bkkhealthassessment.model;

public class Sex {
    public String name;
    public Boolean select;

    public Sex(String name, Boolean select) {
        this.name = name;
        this.select = select;
    }

}
