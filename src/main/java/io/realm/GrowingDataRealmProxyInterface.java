/*
 * Declares Realm accessor pairs for a growth record. tall, head and fat are primitive ints that
 * cannot be null, while date and the three id fields are Strings.
 */
package io.realm;

public interface GrowingDataRealmProxyInterface {
    public int realmGet$tall();
    public void realmSet$tall(int value);
    public int realmGet$head();
    public void realmSet$head(int value);
    public int realmGet$fat();
    public void realmSet$fat(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$idGrowing();
    public void realmSet$idGrowing(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
