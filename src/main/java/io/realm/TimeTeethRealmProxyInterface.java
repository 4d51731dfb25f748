/*
 * Declares Realm accessor pairs for a timed teeth entry with six String fields. It keeps time and
 * date as two separate Strings rather than one combined value.
 */
package io.realm;

public interface TimeTeethRealmProxyInterface {
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    public String realmGet$idTimeTeeth();
    public void realmSet$idTimeTeeth(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
