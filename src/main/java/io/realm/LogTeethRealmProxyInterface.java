/*
 * Declares Realm accessor pairs for a teeth log entry. position is a primitive int, and the other
 * six fields, including date, status and nameTeeth, are Strings.
 */
package io.realm;

public interface LogTeethRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$nameTeeth();
    public void realmSet$nameTeeth(String value);
    public String realmGet$idTeeth();
    public void realmSet$idTeeth(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
