/*
 * Holds five String values, set in constructor order: sex, year, educational, type, name. Every
 * field is public and mutable.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class autistic_result {
    public String sex, year, educational, type, name;

    public autistic_result(String sex, String year, String educational, String type, String name) {
        this.sex = sex;
        this.year = year;
        this.educational = educational;
        this.type = type;
        this.name = name;
    }
}
