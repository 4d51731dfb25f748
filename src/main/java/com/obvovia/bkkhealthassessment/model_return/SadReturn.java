package com.obvovia.bkkhealthassessment.model_return;

/**
 * Eight public String fields with no constructor, so every field stays null until assigned.
 */
public class SadReturn {
    public String type, mddResult, mddResultDetail, dangerLevel, note, currentType, surveyType, image;
}
