/*
 * Declares Realm accessor pairs for an adult user record with six String fields and img, a byte
 * array. Each field is read through realmGet$ and written through realmSet$.
 */
package io.realm;

public interface AdultUserRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public byte[] realmGet$img();
    public void realmSet$img(byte[] value);
    public String realmGet$idAdult();
    public void realmSet$idAdult(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
    public String realmGet$blood();
    public void realmSet$blood(String value);
}
