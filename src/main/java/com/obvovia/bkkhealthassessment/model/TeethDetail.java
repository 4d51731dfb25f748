/*
 * Holds an int id and an int status alongside three String fields, all set once by the
 * constructor.
 */
package com.obvovia.bkkhealthassessment.model;

public class TeethDetail {
    public int id, status;
    public String name, userId, location;

    /**
     * Parameters run id, name, location, status, userId, not the declaration order.
     */
    public TeethDetail(int id, String name, String location, int status, String userId) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.userId = userId;
        this.location = location;
    }
}
