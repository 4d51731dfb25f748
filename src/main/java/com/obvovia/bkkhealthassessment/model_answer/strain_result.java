/*
 * Holds five String values: sex, year, educational, professions, status. The constructor assigns
 * each from the argument of the same name.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class strain_result {
    public String sex, year, educational, professions, status;

    public strain_result(String sex, String year, String educational, String professions, String status) {
        this.sex = sex;
        this.year = year;
        this.educational = educational;
        this.professions = professions;
        this.status = status;
    }
}
