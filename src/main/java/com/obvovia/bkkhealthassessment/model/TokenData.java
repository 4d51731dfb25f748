/*
 * Holds two public Strings that the constructor starts as empty strings rather than null.
 */
package com.obvovia.bkkhealthassessment.model;

public class TokenData {
    public String prefix, token;

    public TokenData() {
        this.prefix = "";
        this.token = "";
    }
}
