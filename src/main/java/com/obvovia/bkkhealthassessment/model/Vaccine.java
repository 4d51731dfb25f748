/*
 * Holds one row of vaccine data: an int row index, eight Strings and a boxed Boolean selection
 * flag. The single constructor sets every field, so no field is left at its default.
 */
package com.obvovia.bkkhealthassessment.model;

public class Vaccine {
    public int idRow;
    public String idVaccine, name, title, detail, type, date, location, typeVaccine;
    public Boolean select;

    /**
     * There are ten positional parameters, with title before name and the flag in sixth place. Any
     * two String arguments can be exchanged without a compile error, so keep this exact order.
     */
    public Vaccine(int idRow, String idVaccine, String title, String name, String type, Boolean select, String date, String location, String detail, String typeVaccine) {
        this.idRow = idRow;
        this.idVaccine = idVaccine;
        this.title = title;
        this.name = name;
        this.type = type;
        this.select = select;
        this.date = date;
        this.location = location;
        this.detail = detail;
        this.typeVaccine = typeVaccine;
    }

}
