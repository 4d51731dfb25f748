/*
 * Holds seven String values. The constructor places career before date, while the fields declare
 * date first, so callers must follow the parameter order.
 */
package com.obvovia.bkkhealthassessment.model_ncds;

public class Ncds1 {
    public String type, userName, sex, age, status, date, career;

    public Ncds1(String type, String userName, String sex, String age, String status, String career, String date) {
        this.type = type;
        this.userName = userName;
        this.sex = sex;
        this.age = age;
        this.status = status;
        this.career = career;
        this.date = date;
    }
}
