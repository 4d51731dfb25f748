/*
 * Title, subtitle, detail text and integer point; the no-arg constructor leaves the strings null
 * and point 0.
 */
package com.obvovia.bkkhealthassessment.model;

public class Evaluation {

    public String title;
    public String subtitle;
    public int point;
    public String detail;

    /**
     * Arguments go title, subtitle, point, detail.
     */
    public Evaluation(String title, String subtitle, int point, String detail) {
        this.title = title;
        this.point = point;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    public Evaluation() {
    }
}
