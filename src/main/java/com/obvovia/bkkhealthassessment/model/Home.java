/*
 * Integer id and img with a name string, all public.
 */
package com.obvovia.bkkhealthassessment.model;

public class Home {

    public int id;
    public int img;
    public String name;

}
