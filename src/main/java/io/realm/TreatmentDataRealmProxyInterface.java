/*
 * Declares Realm accessor pairs for a treatment record with eight String fields. It shares date,
 * location, medecine, idAccount and idUser with the sick note record and adds doctor, result and
 * its own idTreatment.
 */
package io.realm;

public interface TreatmentDataRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$doctor();
    public void realmSet$doctor(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$medecine();
    public void realmSet$medecine(String value);
    public String realmGet$result();
    public void realmSet$result(String value);
    public String realmGet$idTreatment();
    public void realmSet$idTreatment(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
