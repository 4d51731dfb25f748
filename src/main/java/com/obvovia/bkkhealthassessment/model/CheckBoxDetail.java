/*
 * Name with boxed select and order flags; either flag may be null, and unboxing a null Boolean
 * throws.
 */
package com.obvovia.bkkhealthassessment.model;

public class CheckBoxDetail {

    public String name ;
    public Boolean select ;
    public Boolean order ;

    public CheckBoxDetail(String name, Boolean select, Boolean order) {
        this.name = name;
        this.select = select;
        this.order = order;
    }
}
