// Stands in for io.realm.RealmResults: the rows a query found, in the query's order. It is a
// snapshot taken when the query ran, not a live view.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Removes these rows from the store and empties this result. Like any write, it needs a
     * transaction.
     */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        if (rows.isEmpty()) {
            return false;
        }
        realm.table(rows.get(0).getClass()).removeAll(rows);
        rows.clear();
        return true;
    }
}
