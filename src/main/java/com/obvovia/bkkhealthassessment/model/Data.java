/*
 * Wraps a single public string, null until assigned.
 */
package com.obvovia.bkkhealthassessment.model;

public class Data {

    public String data ;

}
