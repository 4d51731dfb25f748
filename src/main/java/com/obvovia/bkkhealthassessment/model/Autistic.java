/*
 * Pairs a question text with its integer point value; both fields are public and mutable.
 */
package com.obvovia.bkkhealthassessment.model;

public class Autistic {
    public String question ;
    public int point ;

    public Autistic(String question, int point) {
        this.question = question;
        this.point = point;
    }
}
