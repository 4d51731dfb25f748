/*
 * Declares Realm accessor pairs for a vaccine record. idRow is a primitive int, select is a boxed
 * Boolean and the other ten fields are Strings.
 */
package io.realm;

public interface VaccineDataRealmProxyInterface {
    public int realmGet$idRow();
    public void realmSet$idRow(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * select uses the wrapper Boolean, so unlike idRow it can hold null as well as true or false.
     * Unboxing a null select into a boolean throws NullPointerException.
     */
    public Boolean realmGet$select();
    public void realmSet$select(Boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$typeVaccine();
    public void realmSet$typeVaccine(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$idVaccine();
    public void realmSet$idVaccine(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
