package com.obvovia.bkkhealthassessment.model_return;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A Serializable record whose images list starts empty rather than null, so code can add to it
 * directly.
 */
public class NewsReturn implements Serializable {
    public int diseaseId, userId;
    public String diseaseType, diseaseDetail, diseaseName, diseaseReference;
    public List<NewsImage> images = new ArrayList<>();
}
