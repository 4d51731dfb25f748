/*
 * Declares the single Realm accessor pair for a one-field String record, destination.
 */
package io.realm;

public interface MyRealmString1RealmProxyInterface {
    public String realmGet$destination();
    public void realmSet$destination(String value);
}
