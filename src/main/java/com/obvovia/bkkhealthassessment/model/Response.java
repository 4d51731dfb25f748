/*
 * Carries a single message string, null until set.
 */
package com.obvovia.bkkhealthassessment.model;

public class Response {
    public String message;
}
