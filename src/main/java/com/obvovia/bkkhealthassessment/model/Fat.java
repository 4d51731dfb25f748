/*
 * Integer id with a name and boxed select flag; Frequency has the same shape.
 */
package com.obvovia.bkkhealthassessment.model;

public class Fat {
    public int id;
    public String name ;
    public Boolean select ;

    public Fat(int id, String name, Boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }
}
