/*
 * Name with a boxed select flag that may be null.
 */
package com.obvovia.bkkhealthassessment.model;

public class Job {

    public String name ;
    public Boolean select;

    public Job(String name, Boolean select) {
        this.name = name;
        this.select = select;
    }
}
