/*
 * Like Adult but without a blood field; all fields are public strings.
 */
package com.obvovia.bkkhealthassessment.model;

public class Child {

    public String id;
    public String img;
    public String name;
    public String year;
    public String sex;

}
