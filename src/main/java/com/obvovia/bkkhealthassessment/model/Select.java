/*
 * Name with boxed select and showButton flags; either may be null, so unboxing needs a check.
 */
package com.obvovia.bkkhealthassessment.model;

public class Select {

    public String name;
    public Boolean select;
    public Boolean showButton;

    public Select(String name, Boolean select, Boolean showButton) {
        this.name = name;
        this.select = select;
        this.showButton = showButton;
    }
}
