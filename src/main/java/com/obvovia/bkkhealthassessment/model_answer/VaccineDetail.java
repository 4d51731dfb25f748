/*
 * Holds a vaccine entry with String id, name, location, date, detail and typeVaccine, a primitive
 * selection flag and an int row index.
 */
package com.obvovia.bkkhealthassessment.model_answer;

public class VaccineDetail {
    public String id, name, location, date;
    public boolean select;
    public int idRow;
    public String detail, typeVaccine;

    /**
     * Here the flag is a primitive boolean, unlike the boxed flag in Vaccine, so it can never be
     * null. Parameter order mixes types, which makes some swaps compile errors.
     */
    public VaccineDetail(String id, String name, boolean select, String location, String date, int idRow, String detail, String typeVaccine) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.select = select;
        this.date = date;
        this.idRow = idRow;
        this.detail = detail;
        this.typeVaccine = typeVaccine;
    }
}
