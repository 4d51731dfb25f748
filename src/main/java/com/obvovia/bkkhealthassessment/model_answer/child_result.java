/*
 * Holds five String values for a child entry, including an image reference. The constructor takes
 * year before name.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class child_result {
    public String id, sex, name, year, img;

    public child_result(String id, String sex, String year, String name, String img) {
        this.id = id;
        this.sex = sex;
        this.year = year;
        this.name = name;
        this.img = img;
    }
}
