// Stands in for io.realm.Sort: the one order findAllSorted is called with.
package io.realm;

public enum Sort {
    ASCENDING
}
