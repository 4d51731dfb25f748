/*
 * Holds seven String values for one answer set. The constructor takes them in declaration order:
 * sex, age, career, answer, name, date, status.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class ncds_result {
    public String sex, age, career, answer, name, date, status;

    public ncds_result(String sex, String age, String career, String answer, String name, String date, String status) {
        this.sex = sex;
        this.age = age;
        this.career = career;
        this.answer = answer;
        this.name = name;
        this.date = date;
        this.status = status;

    }
}
