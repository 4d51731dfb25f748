// Stands in for io.realm.RealmList: a list field of a model. insertOrUpdate stores a copy of the
// list and of its elements.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
