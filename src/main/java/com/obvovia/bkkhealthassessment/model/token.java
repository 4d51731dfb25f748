/*
 * Holds two public Strings that start empty. One field shares the class's own name.
 */
package com.obvovia.bkkhealthassessment.model;

public class token {
    public String prefix, token;

    public token() {
        this.prefix = "";
        this.token = "";
    }
}
