/*
 * Declares Realm accessor pairs for a development record that combines two RealmList fields with
 * scalar fields. listName holds MyRealmString items, and listWork holds MyRealmString1 items,
 * whose accessor interface exposes a single String field, destination.
 */
package io.realm;

import com.obvovia.bkkhealthassessment.datatbase.MyRealmString;
import com.obvovia.bkkhealthassessment.datatbase.MyRealmString1;

public interface DevelopmentDataRealmProxyInterface {
    public RealmList<MyRealmString> realmGet$listName();
    public void realmSet$listName(RealmList<MyRealmString> value);
    public RealmList<MyRealmString1> realmGet$listWork();
    public void realmSet$listWork(RealmList<MyRealmString1> value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * idSection is a primitive int, so it can never be null, unlike the String fields around it.
     */
    public int realmGet$idSection();
    public void realmSet$idSection(int value);
    public String realmGet$idDevelopment();
    public void realmSet$idDevelopment(String value);
    public String realmGet$idAccount();
    public void realmSet$idAccount(String value);
    public String realmGet$idUser();
    public void realmSet$idUser(String value);
}
