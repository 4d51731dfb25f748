/*
 * Declares the Realm accessor contract for an account record. Each realmGet$/realmSet$ pair reads
 * or writes one of its seven String fields, and callers use these methods rather than the fields.
 */
package io.realm;

public interface AccountUserRealmProxyInterface {
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$tel();
    public void realmSet$tel(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
}
