/*
 * Holder for editing one growth entry, keyed by growingId.
 */
package com.obvovia.bkkhealthassessment.model;

public class ChildGrowingEdit {

    public String growingId;
    public String weight ;
    public String height ;
    public String date ;
    public String userID ;
    public String head ;

    /**
     * Parameter order differs from field order: head comes before date and userID, so callers must
     * pass it fourth.
     */
    public ChildGrowingEdit(String growingId, String weight, String height, String head, String date, String userID) {
        this.growingId = growingId;
        this.weight = weight;
        this.height = height;
        this.date = date;
        this.userID = userID;
        this.head = head;
    }
}
