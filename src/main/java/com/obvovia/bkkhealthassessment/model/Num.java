/*
 * Pairs a question text with its integer point value, public and mutable.
 */
package com.obvovia.bkkhealthassessment.model;

public class Num {

    public String question ;
    public int point ;

    public Num(String question, int point) {
        this.question = question;
        this.point = point;
    }
}
