/*
 * Declares Realm accessor pairs for a sick note record with seven String fields. Because the date
 * is also a String, sorting or comparing by date follows text order and depends on how that text
 * is formatted.
 */
package io.realm;

public interface SickNoteDataRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$desease();
    public void realmSet$desease(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$medecine();
    public void realmSet$medecine(String value);
    public String realmGet$idSickNote();
    public void realmSet$idSickNote(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
