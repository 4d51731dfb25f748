package com.obvovia.bkkhealthassessment.model_return;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one question with int id, point and surveyHeaderId. Its two lists start empty and are not
 * null.
 */
public class SadQuestion {
    public int id, point, surveyHeaderId;
    public String question;
    public List<Integer> questionId = new ArrayList<>();
    public List<String> choiceName = new ArrayList<>();
}
