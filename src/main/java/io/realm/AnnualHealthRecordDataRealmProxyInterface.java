/*
 * Declares Realm accessor pairs for an annual health record with eleven String fields and two
 * byte-array fields, img and img2. The measurements kg, cm, waist and bloodPressure are all
 * Strings here, so any arithmetic on them needs parsing first.
 */
package io.realm;

public interface AnnualHealthRecordDataRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$kg();
    public void realmSet$kg(String value);
    public String realmGet$cm();
    public void realmSet$cm(String value);
    public String realmGet$waist();
    public void realmSet$waist(String value);
    public String realmGet$bloodPressure();
    public void realmSet$bloodPressure(String value);
    public byte[] realmGet$img();
    public void realmSet$img(byte[] value);
    public byte[] realmGet$img2();
    public void realmSet$img2(byte[] value);
    /**
     * idAnnualHealthRecord, idAccount and idUser are all Strings. The same idAccount and idUser
     * pair appears in most records in this package.
     */
    public String realmGet$idAnnualHealthRecord();
    public void realmSet$idAnnualHealthRecord(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$medecine();
    public void realmSet$medecine(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
}
