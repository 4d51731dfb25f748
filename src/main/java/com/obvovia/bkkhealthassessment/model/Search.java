/*
 * Holds a title and subtitle pair of public strings.
 */
package com.obvovia.bkkhealthassessment.model;

public class Search {

    public String title;
    public String subtitle;

}
