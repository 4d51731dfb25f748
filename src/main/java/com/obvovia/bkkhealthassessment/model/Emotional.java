/*
 * Pairs a question text with its integer point value; both fields are public.
 */
package com.obvovia.bkkhealthassessment.model;

public class Emotional {

    public String question;
    public int point;

    public Emotional(String question, int point) {
        this.question = question;
        this.point = point;
    }
}
