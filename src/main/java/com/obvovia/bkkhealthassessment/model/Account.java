/*
 * Plain holder of account fields as public strings with no behaviour; unset fields stay null.
 */
package com.obvovia.bkkhealthassessment.model;

public class Account {

    public String location;
    public String idUser ;
    public String sex ;
    public String birthday ;
    public String tel ;
    public String email ;
    public String password ;
}
