/*
 * Pairs a name with a Boolean selection flag that is boxed and so may be null.
 */
package com.obvovia.bkkhealthassessment.model;

public class Status {
    public String name;
    public Boolean select;

    public Status(String name, Boolean select) {
        this.name = name;
        this.select = select;
    }
}
