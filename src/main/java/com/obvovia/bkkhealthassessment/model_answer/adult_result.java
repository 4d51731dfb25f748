/*
 * Holds six String values for an adult entry, including an image reference, all set by the
 * constructor.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class adult_result {
    public String id, name, sex, year, img, blood;

    /**
     * Parameters run id, sex, year, name, img, blood, not the declaration order.
     */
    public adult_result(String id, String sex, String year, String name, String img, String blood) {
        this.id = id;
        this.sex = sex;
        this.year = year;
        this.name = name;
        this.img = img;
        this.blood = blood;
    }
}
