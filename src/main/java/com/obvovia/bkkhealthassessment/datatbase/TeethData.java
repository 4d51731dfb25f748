/*
 * Persists, through Realm, one integer status for each of 32 numbered tooth positions, plus the
 * user and account ids the record belongs to. Every field is reached only through a plain getter
 * and setter pair. Callers either fill an unmanaged instance and hand it to Realm, or change a
 * managed one inside a write transaction. No field is a primary key, so nothing here stops two
 * records from sharing the same idUser and idAccount, and a lookup by those fields may return
 * several rows.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmObject;

/**
 * Extending RealmObject makes an instance either unmanaged, which is a plain Java object, or
 * managed, which is backed by a stored row once it has been copied into Realm or read back from
 * it.
 */
public class TeethData extends RealmObject{
    /**
     * Each status is a bare int with no range check, and the class gives the values no meaning. A
     * record saved without a setter call holds 0 there, so an unset position cannot be told apart
     * from one explicitly set to 0.
     */
    private int statusTeeth1_t;
    private int statusTeeth2;
    private int statusTeeth3;
    private int statusTeeth4_t;
    private int statusTeeth5_t;
    private int statusTeeth6;
    private int statusTeeth7;
    private int statusTeeth8;
    private int statusTeeth9;
    private int statusTeeth10;
    private int statusTeeth11;
    private int statusTeeth12_t;
    private int statusTeeth13_t;
    private int statusTeeth14;
    private int statusTeeth15;
    private int statusTeeth16_t;
    private int statusTeeth17_t;
    private int statusTeeth18;
    private int statusTeeth19;
    private int statusTeeth20_t;
    private int statusTeeth21_t;
    private int statusTeeth22;
    private int statusTeeth23;
    private int statusTeeth24;
    private int statusTeeth25;
    private int statusTeeth26;
    private int statusTeeth27;
    private int statusTeeth28;
    private int statusTeeth29_t;
    private int statusTeeth30_t;
    private int statusTeeth31;
    private int statusTeeth32_t;
    /**
     * Both ids are unconstrained Strings that start as null. A record is linked to a user or
     * account only through callers querying on these values, so a record whose ids were never set
     * is found by no query that matches on a non-null id.
     */
    private String idUser;
    private String idAccount;

    /**
     * Realm needs a public no-argument constructor to create the objects it reads back from
     * storage, so this constructor must stay even though it does nothing.
     */
    public TeethData() {
    }

    /**
     * Each field, including those with the _t suffix, is a column in the Realm schema. Renaming,
     * adding or removing one changes the schema, and data already on a device then needs a
     * migration before it can be opened.
     */
    public int getStatusTeeth1_t() {
        return statusTeeth1_t;
    }

    /**
     * On a managed instance this write is allowed only inside a Realm write transaction, on the
     * thread that owns the Realm. On an unmanaged instance it only sets the Java field, which is
     * saved when the object is copied into Realm.
     */
    public void setStatusTeeth1_t(int statusTeeth1_t) {
        this.statusTeeth1_t = statusTeeth1_t;
    }

    public int getStatusTeeth2() {
        return statusTeeth2;
    }

    public void setStatusTeeth2(int statusTeeth2) {
        this.statusTeeth2 = statusTeeth2;
    }

    public int getStatusTeeth3() {
        return statusTeeth3;
    }

    public void setStatusTeeth3(int statusTeeth3) {
        this.statusTeeth3 = statusTeeth3;
    }

    public int getStatusTeeth4_t() {
        return statusTeeth4_t;
    }

    public void setStatusTeeth4_t(int statusTeeth4_t) {
        this.statusTeeth4_t = statusTeeth4_t;
    }

    public int getStatusTeeth5_t() {
        return statusTeeth5_t;
    }

    public void setStatusTeeth5_t(int statusTeeth5_t) {
        this.statusTeeth5_t = statusTeeth5_t;
    }

    public int getStatusTeeth6() {
        return statusTeeth6;
    }

    public void setStatusTeeth6(int statusTeeth6) {
        this.statusTeeth6 = statusTeeth6;
    }

    public int getStatusTeeth7() {
        return statusTeeth7;
    }

    public void setStatusTeeth7(int statusTeeth7) {
        this.statusTeeth7 = statusTeeth7;
    }

    public int getStatusTeeth8() {
        return statusTeeth8;
    }

    public void setStatusTeeth8(int statusTeeth8) {
        this.statusTeeth8 = statusTeeth8;
    }

    public int getStatusTeeth9() {
        return statusTeeth9;
    }

    public void setStatusTeeth9(int statusTeeth9) {
        this.statusTeeth9 = statusTeeth9;
    }

    public int getStatusTeeth10() {
        return statusTeeth10;
    }

    public void setStatusTeeth10(int statusTeeth10) {
        this.statusTeeth10 = statusTeeth10;
    }

    public int getStatusTeeth11() {
        return statusTeeth11;
    }

    public void setStatusTeeth11(int statusTeeth11) {
        this.statusTeeth11 = statusTeeth11;
    }

    public int getStatusTeeth12_t() {
        return statusTeeth12_t;
    }

    public void setStatusTeeth12_t(int statusTeeth12_t) {
        this.statusTeeth12_t = statusTeeth12_t;
    }

    public int getStatusTeeth13_t() {
        return statusTeeth13_t;
    }

    public void setStatusTeeth13_t(int statusTeeth13_t) {
        this.statusTeeth13_t = statusTeeth13_t;
    }

    public int getStatusTeeth14() {
        return statusTeeth14;
    }

    public void setStatusTeeth14(int statusTeeth14) {
        this.statusTeeth14 = statusTeeth14;
    }

    public int getStatusTeeth15() {
        return statusTeeth15;
    }

    public void setStatusTeeth15(int statusTeeth15) {
        this.statusTeeth15 = statusTeeth15;
    }

    public int getStatusTeeth16_t() {
        return statusTeeth16_t;
    }

    public void setStatusTeeth16_t(int statusTeeth16_t) {
        this.statusTeeth16_t = statusTeeth16_t;
    }

    public int getStatusTeeth17_t() {
        return statusTeeth17_t;
    }

    public void setStatusTeeth17_t(int statusTeeth17_t) {
        this.statusTeeth17_t = statusTeeth17_t;
    }

    public int getStatusTeeth18() {
        return statusTeeth18;
    }

    public void setStatusTeeth18(int statusTeeth18) {
        this.statusTeeth18 = statusTeeth18;
    }

    public int getStatusTeeth19() {
        return statusTeeth19;
    }

    public void setStatusTeeth19(int statusTeeth19) {
        this.statusTeeth19 = statusTeeth19;
    }

    public int getStatusTeeth20_t() {
        return statusTeeth20_t;
    }

    public void setStatusTeeth20_t(int statusTeeth20_t) {
        this.statusTeeth20_t = statusTeeth20_t;
    }

    public int getStatusTeeth21_t() {
        return statusTeeth21_t;
    }

    public void setStatusTeeth21_t(int statusTeeth21_t) {
        this.statusTeeth21_t = statusTeeth21_t;
    }

    public int getStatusTeeth22() {
        return statusTeeth22;
    }

    public void setStatusTeeth22(int statusTeeth22) {
        this.statusTeeth22 = statusTeeth22;
    }

    public int getStatusTeeth23() {
        return statusTeeth23;
    }

    public void setStatusTeeth23(int statusTeeth23) {
        this.statusTeeth23 = statusTeeth23;
    }

    public int getStatusTeeth24() {
        return statusTeeth24;
    }

    public void setStatusTeeth24(int statusTeeth24) {
        this.statusTeeth24 = statusTeeth24;
    }

    public int getStatusTeeth25() {
        return statusTeeth25;
    }

    public void setStatusTeeth25(int statusTeeth25) {
        this.statusTeeth25 = statusTeeth25;
    }

    public int getStatusTeeth26() {
        return statusTeeth26;
    }

    public void setStatusTeeth26(int statusTeeth26) {
        this.statusTeeth26 = statusTeeth26;
    }

    public int getStatusTeeth27() {
        return statusTeeth27;
    }

    public void setStatusTeeth27(int statusTeeth27) {
        this.statusTeeth27 = statusTeeth27;
    }

    public int getStatusTeeth28() {
        return statusTeeth28;
    }

    public void setStatusTeeth28(int statusTeeth28) {
        this.statusTeeth28 = statusTeeth28;
    }

    public int getStatusTeeth29_t() {
        return statusTeeth29_t;
    }

    public void setStatusTeeth29_t(int statusTeeth29_t) {
        this.statusTeeth29_t = statusTeeth29_t;
    }

    public int getStatusTeeth30_t() {
        return statusTeeth30_t;
    }

    public void setStatusTeeth30_t(int statusTeeth30_t) {
        this.statusTeeth30_t = statusTeeth30_t;
    }

    public int getStatusTeeth31() {
        return statusTeeth31;
    }

    public void setStatusTeeth31(int statusTeeth31) {
        this.statusTeeth31 = statusTeeth31;
    }

    /**
     * Position 32 is the last status field. Supporting another position means adding a field with
     * its accessors, which is a schema change like any other.
     */
    public int getStatusTeeth32_t() {
        return statusTeeth32_t;
    }

    public void setStatusTeeth32_t(int statusTeeth32_t) {
        this.statusTeeth32_t = statusTeeth32_t;
    }

    public String getIdUser() {
        return idUser;
    }

    /**
     * idUser is an ordinary column, not a key, so it can be changed on a stored record. The record
     * then appears under the new user in queries and no longer under the old one.
     */
    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getIdAccount() {
        return idAccount;
    }

    /**
     * Like idUser, idAccount is not validated. Null and an empty string are stored as different
     * values, so readers must query with the same convention the writers used.
     */
    public void setIdAccount(String idAccount) {
        this.idAccount = idAccount;
    }
}
