/*
 * Pairs an int id with a String title, both set by the constructor.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class VaccineResult {
    public int id;
    public String title;

    public VaccineResult(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
