/*
 * Serializable holder for an allergy entry's text fields and one image byte array.
 */
package com.obvovia.bkkhealthassessment.model;

import java.io.Serializable;

public class BeAllergic implements Serializable {

    public String id ;
    public String date ;
    public String medecine ;
    public String allergic ;
    public String heal ;
    public byte[] img ;

    /**
     * Keeps the given img array itself, not a copy.
     */
    public BeAllergic(String id, String date, String medecine, String allergic, String heal, byte[] img) {
        this.id = id;
        this.date = date;
        this.medecine = medecine;
        this.allergic = allergic;
        this.heal = heal;
        this.img = img;
    }

    /**
     * No-arg form leaves all fields null.
     */
    public BeAllergic() {
    }
}
