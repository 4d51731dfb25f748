/*
 * Plain holder for an adult entry's public string fields; unset fields are null.
 */
package com.obvovia.bkkhealthassessment.model;

public class Adult {

    public String id;
    public String img;
    public String name;
    public String year;
    public String sex;
    public String blood;
}
