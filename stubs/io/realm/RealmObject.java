// Stands in for io.realm.RealmObject: the base class of the stored models. The rows a query
// returns are the stored objects themselves, so setters called on them inside a transaction
// change what is stored.
package io.realm;

public abstract class RealmObject {
}
