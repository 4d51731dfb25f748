/*
 * A Serializable image record with two int ids and two Strings. It can sit inside the Serializable
 * NewsReturn list, which keeps NewsReturn serializable.
 */
package com.obvovia.bkkhealthassessment.model_return;

import java.io.Serializable;

public class NewsImage implements Serializable {
    public int diseaseImgId, diseaseInfoId;
    public String diseaseImgUrl, diseaseImgPhysical;

    public NewsImage(int diseaseImgId, int diseaseInfoId, String diseaseImgUrl, String diseaseImgPhysical) {
        this.diseaseImgId = diseaseImgId;
        this.diseaseInfoId = diseaseInfoId;
        this.diseaseImgUrl = diseaseImgUrl;
        this.diseaseImgPhysical = diseaseImgPhysical;
    }
}
