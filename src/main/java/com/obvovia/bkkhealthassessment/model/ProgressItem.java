/*
 * Color int with a float percentage; both default to 0.
 */
package com.obvovia.bkkhealthassessment.model;

public class ProgressItem {
    public int color;
    public float progressItemPercentage;
}
