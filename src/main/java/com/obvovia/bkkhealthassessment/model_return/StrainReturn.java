package com.obvovia.bkkhealthassessment.model_return;

/**
 * Pairs an int score with a result String. The empty constructor leaves the score 0 and the result
 * null.
 */
public class StrainReturn {
    public int stressScore;
    public String stressResult;

    public StrainReturn(int stressScore, String stressResult) {
        this.stressScore = stressScore;
        this.stressResult = stressResult;
    }

    public StrainReturn() {
    }
}
