/*
 * Declares Realm accessor pairs for a child user record with five String fields and the byte-array
 * img. It has the adult record's fields except blood, and it uses idChild in place of idAdult.
 */
package io.realm;

public interface ChildUserRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public byte[] realmGet$img();
    public void realmSet$img(byte[] value);
    public String realmGet$idChild();
    public void realmSet$idChild(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$sex();
    public void realmSet$sex(String value);
}
