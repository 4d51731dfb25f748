/*
 * Name and boxed select flag, distinct from android.widget.CheckBox despite the shared name.
 */
package com.obvovia.bkkhealthassessment.model;

public class CheckBox {

    public String name ;
    public Boolean select ;

    public CheckBox(String name, Boolean select) {
        this.name = name;
        this.select = select;
    }
}
