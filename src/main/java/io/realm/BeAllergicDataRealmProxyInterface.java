/*
 * Declares Realm accessor pairs for an allergy record with seven String fields and one byte-array
 * field. It declares only img2 and no img, unlike the annual health record, which has both.
 */
package io.realm;

public interface BeAllergicDataRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$allergic();
    public void realmSet$allergic(String value);
    public String realmGet$heal();
    public void realmSet$heal(String value);
    public byte[] realmGet$img2();
    public void realmSet$img2(byte[] value);
    public String realmGet$idBeAllergic();
    public void realmSet$idBeAllergic(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
    public String realmGet$medecine();
    public void realmSet$medecine(String value);
}
