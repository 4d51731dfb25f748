/*
 * Declares Realm accessor pairs for a health record with eight primitive int fields and five
 * String fields. Unlike the annual record, waist here is an int, while bloodPressure stays a
 * String.
 */
package io.realm;

public interface HealthRecordDataRealmProxyInterface {
    public int realmGet$tall();
    public void realmSet$tall(int value);
    public int realmGet$waist();
    public void realmSet$waist(int value);
    public int realmGet$fat();
    public void realmSet$fat(int value);
    public String realmGet$bloodPressure();
    public void realmSet$bloodPressure(String value);
    /**
     * data1 through data5 are five plain int slots, and this interface gives them no further
     * structure.
     */
    public int realmGet$data1();
    public void realmSet$data1(int value);
    public int realmGet$data2();
    public void realmSet$data2(int value);
    public int realmGet$data3();
    public void realmSet$data3(int value);
    public int realmGet$data4();
    public void realmSet$data4(int value);
    public int realmGet$data5();
    public void realmSet$data5(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$idHealthRecord();
    public void realmSet$idHealthRecord(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
