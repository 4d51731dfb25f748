/*
 * Holds four String result values. The empty constructor leaves all of them null, and the
 * four-argument constructor sets each.
 */
package com.obvovia.bkkhealthassessment.model_return;

public class BmiReturn {
    public String bmiResult, bmiTitle, riskLevel, detail;

    public BmiReturn() {
    }

    public BmiReturn(String bmiResult, String bmiTitle, String riskLevel, String detail) {
        this.bmiResult = bmiResult;
        this.bmiTitle = bmiTitle;
        this.riskLevel = riskLevel;
        this.detail = detail;
    }
}
