/*
 * Serializable holder of one growth entry, with every measurement kept as a string.
 */
package com.obvovia.bkkhealthassessment.model;

import java.io.Serializable;

public class ChildGrowing implements Serializable {

    public String userID ;
    public String age ;
    public String date ;
    public String weight ;
    public String height ;
    public String head;
}
