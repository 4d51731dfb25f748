/*
 * Pairs a question text with its integer point value, the same shape as Autistic.
 */
package com.obvovia.bkkhealthassessment.model;

public class Diabetes {
    public String question ;
    public int point ;

    public Diabetes(String question, int point) {
        this.question = question;
        this.point = point;
    }
}
