/*
 * Carries sex, year, weight and height as Strings, so any arithmetic on weight or height needs
 * parsing first.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class bmi {
    public String sex, year, weight, height;

    public bmi(String sex, String year, String weight, String height) {
        this.sex = sex;
        this.year = year;
        this.weight = weight;
        this.height = height;
    }
}
