/*
 * Holder of one infographic's id, name, type, two image strings, detail and link, with public
 * fields and matching getters.
 */
package com.obvovia.bkkhealthassessment.model;

public class Infographic {

    public int id;
    public String infographic_name;
    public String type,imgae_infographic1,imgae_infographic2;
    public String detail,link;

    /**
     * Arguments follow field order; both image strings come before detail and link.
     */
    public Infographic(int id, String infographic_name, String type, String imgae_infographic1,String imgae_infographic2, String detail, String link) {
        this.id= id;
        this.infographic_name = infographic_name;
        this.type = type;
        this.imgae_infographic1 = imgae_infographic1;
        this.imgae_infographic2 = imgae_infographic2;
        this.detail = detail;
        this.link = link;
    }

    /**
     * Leaves the strings null and id 0.
     */
    public Infographic() {

    }

    public int getID() {
        return this.id;
    }

    public String getName() {
        return this.infographic_name;
    }

    public String getType() {
        return this.type;
    }

    /**
     * getImageA and getImageB return the two image fields; getImageDetail and getImageLink return
     * the plain detail and link fields despite their names.
     */
    public String getImageA() {
        return this.imgae_infographic1;
    }

    public String getImageB() {
        return this.imgae_infographic2;
    }

    public String getImageDetail() {
        return this.detail;
    }

    public String getImageLink() {
        return this.link;
    }

}
