/*
 * Name with a boxed select flag, the same shape as Job.
 */
package com.obvovia.bkkhealthassessment.model;

public class Profession {

    public String name ;
    public Boolean select;

    public Profession(String name, Boolean select) {
        this.name = name;
        this.select = select;
    }
}
