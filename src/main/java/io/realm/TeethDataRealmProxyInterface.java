/*
 * Declares Realm accessor pairs for a teeth record: thirty-two int status fields, statusTeeth1
 * through statusTeeth32, followed by the String fields idAccount and idUser. It declares no id of
 * its own like the idTeeth or idTimeTeeth fields of the other teeth records, so idAccount and
 * idUser are its only identifiers. Callers must reach each slot through its own named method,
 * since this interface has no indexed accessor.
 */
package io.realm;

public interface TeethDataRealmProxyInterface {
    /**
     * Twelve of the thirty-two names carry a _t suffix: 1, 4, 5, 12, 13, 16, 17, 20, 21, 29, 30
     * and 32. Code that picks a method from a tooth number must add the suffix for exactly these
     * twelve.
     */
    public int realmGet$statusTeeth1_t();
    public void realmSet$statusTeeth1_t(int value);
    /**
     * Slots without the suffix, such as statusTeeth2 and statusTeeth3, use the plain name. Every
     * slot is a primitive int, so none can ever be null.
     */
    public int realmGet$statusTeeth2();
    public void realmSet$statusTeeth2(int value);
    public int realmGet$statusTeeth3();
    public void realmSet$statusTeeth3(int value);
    public int realmGet$statusTeeth4_t();
    public void realmSet$statusTeeth4_t(int value);
    public int realmGet$statusTeeth5_t();
    public void realmSet$statusTeeth5_t(int value);
    public int realmGet$statusTeeth6();
    public void realmSet$statusTeeth6(int value);
    public int realmGet$statusTeeth7();
    public void realmSet$statusTeeth7(int value);
    public int realmGet$statusTeeth8();
    public void realmSet$statusTeeth8(int value);
    public int realmGet$statusTeeth9();
    public void realmSet$statusTeeth9(int value);
    public int realmGet$statusTeeth10();
    public void realmSet$statusTeeth10(int value);
    public int realmGet$statusTeeth11();
    public void realmSet$statusTeeth11(int value);
    public int realmGet$statusTeeth12_t();
    public void realmSet$statusTeeth12_t(int value);
    public int realmGet$statusTeeth13_t();
    public void realmSet$statusTeeth13_t(int value);
    public int realmGet$statusTeeth14();
    public void realmSet$statusTeeth14(int value);
    public int realmGet$statusTeeth15();
    public void realmSet$statusTeeth15(int value);
    public int realmGet$statusTeeth16_t();
    public void realmSet$statusTeeth16_t(int value);
    public int realmGet$statusTeeth17_t();
    public void realmSet$statusTeeth17_t(int value);
    public int realmGet$statusTeeth18();
    public void realmSet$statusTeeth18(int value);
    public int realmGet$statusTeeth19();
    public void realmSet$statusTeeth19(int value);
    public int realmGet$statusTeeth20_t();
    public void realmSet$statusTeeth20_t(int value);
    public int realmGet$statusTeeth21_t();
    public void realmSet$statusTeeth21_t(int value);
    public int realmGet$statusTeeth22();
    public void realmSet$statusTeeth22(int value);
    public int realmGet$statusTeeth23();
    public void realmSet$statusTeeth23(int value);
    public int realmGet$statusTeeth24();
    public void realmSet$statusTeeth24(int value);
    public int realmGet$statusTeeth25();
    public void realmSet$statusTeeth25(int value);
    public int realmGet$statusTeeth26();
    public void realmSet$statusTeeth26(int value);
    public int realmGet$statusTeeth27();
    public void realmSet$statusTeeth27(int value);
    public int realmGet$statusTeeth28();
    public void realmSet$statusTeeth28(int value);
    public int realmGet$statusTeeth29_t();
    public void realmSet$statusTeeth29_t(int value);
    public int realmGet$statusTeeth30_t();
    public void realmSet$statusTeeth30_t(int value);
    public int realmGet$statusTeeth31();
    public void realmSet$statusTeeth31(int value);
    public int realmGet$statusTeeth32_t();
    public void realmSet$statusTeeth32_t(int value);
    /**
     * idAccount and idUser are the only String fields and the only fields that are not status
     * slots, and they are declared after all thirty-two status pairs.
     */
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
