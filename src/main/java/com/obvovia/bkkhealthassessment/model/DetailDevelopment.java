/*
 * Holder of a section number and three text fields, set by the constructor but public and mutable
 * afterwards.
 */
package com.obvovia.bkkhealthassessment.model;

public class DetailDevelopment {

    public int idSection;
    public String name ;
    public String work ;
    public String title ;

    public DetailDevelopment(int idSection, String name, String work, String title) {
        this.idSection = idSection;
        this.name = name;
        this.work = work;
        this.title = title;
    }
}
