/*
 * Same measurement fields as HealthRecord without id or date, and not Serializable.
 */
package com.obvovia.bkkhealthassessment.model;

public class HealthRecordAnswer {

    public int tall;
    public int fat;
    public int waist;
    public String bloodPressure;
    public int data1;
    public int data2;
    public int data3;
    public int data4;
    public int data5;

    /**
     * Argument order matches HealthRecord's constructor minus its first and last parameters, so
     * values can be passed across field for field.
     */
    public HealthRecordAnswer(int tall, int fat, int waist, String bloodPressure, int data1, int data2, int data3, int data4, int data5) {
        this.tall = tall;
        this.fat = fat;
        this.waist = waist;
        this.bloodPressure = bloodPressure;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.data5 = data5;
    }
}
