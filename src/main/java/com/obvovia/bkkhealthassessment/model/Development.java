/*
 * Holder of section and item ids, an int img, a color string, and a select flag kept as a String
 * rather than a Boolean.
 */
package com.obvovia.bkkhealthassessment.model;

public class Development {
    public int idSection;
    public int id ;
    public int img ;
    public String color ;
    public String select ;

    public Development(int idSection, int id, int img, String color, String select) {
        this.idSection = idSection;
        this.id = id;
        this.img = img;
        this.color = color;
        this.select = select;
    }
}
