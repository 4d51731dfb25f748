/*
 * Persists one development entry in Realm, keyed by idDevelopment: a title, an int idSection, two
 * RealmLists of MyRealmString and MyRealmString1 objects, and idUser and idAccount tying it to an
 * owner.
 */
package com.obvovia.bkkhealthassessment.datatbase;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DevelopmentData extends RealmObject{
    @PrimaryKey
    private String idDevelopment;
    /**
     * Both lists are null on a new unmanaged object until a setter runs; on a managed object the
     * getters return live lists, and adding to them outside a write transaction throws
     * IllegalStateException.
     */
    private RealmList<MyRealmString> listName;
    private RealmList<MyRealmString1> listWork;
    private String title;
    /**
     * An unset idSection reads as 0.
     */
    private int idSection;
    private String idUser;
    private String idAccount;

    /**
     * Realm needs this public no-argument constructor.
     */
    public DevelopmentData() {
    }

    public String getIdDevelopment() {
        return idDevelopment;
    }

    public void setIdDevelopment(String idDevelopment) {
        this.idDevelopment = idDevelopment;
    }

    public RealmList<MyRealmString> getListName() {
        return listName;
    }

    public void setListName(RealmList<MyRealmString> listName) {
        this.listName = listName;
    }

    public RealmList<MyRealmString1> getListWork() {
        return listWork;
    }

    public void setListWork(RealmList<MyRealmString1> listWork) {
        this.listWork = listWork;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIdSection() {
        return idSection;
    }

    public void setIdSection(int idSection) {
        this.idSection = idSection;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getIdAccount() {
        return idAccount;
    }

    public void setIdAccount(String idAccount) {
        this.idAccount = idAccount;
    }
}
