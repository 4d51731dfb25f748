package com.obvovia.bkkhealthassessment.model_return;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one question with three ints and a questionId list that starts empty, not null.
 */
public class StrainQuestion {
    public int id, point, surveyHeaderId;
    public String question;
    public List<Integer> questionId = new ArrayList<>();
}
