/*
 * Holder of user id, names, email and last login date, all as strings.
 */
package com.obvovia.bkkhealthassessment.model;

public class Profile {

    public String userId ;
    public String displayName ;
    public String email ;
    public String lastLoginDate ;
    public String firstName ;
    public String lastName ;



}
