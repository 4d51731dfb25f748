// Stands in for io.realm.RealmQuery: equalTo adds a condition to this query and returns it; the
// find methods run the conditions over the stored rows of one model class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was STRING, expected "
                    + field.getType().getSimpleName() + ".");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * Matching rows in the order they were first inserted.
     */
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        synchronized (realm) {
            for (RealmObject row : realm.table(clazz)) {
                boolean match = true;
                for (int i = 0; i < fields.size() && match; i++) {
                    match = values.get(i) == null ? Realm.value(fields.get(i), row) == null
                            : values.get(i).equals(Realm.value(fields.get(i), row));
                }
                if (match) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return new RealmResults<>(realm, rows);
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Sorted by the field's own type (text for a String, numbers for an int), nulls first; rows
     * with equal values keep their insertion order.
     */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        final Field field = Realm.field(clazz, fieldName);
        RealmResults<E> rows = findAll();
        Collections.sort(rows.rows, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                Comparable<Object> x = (Comparable<Object>) Realm.value(field, a);
                Object y = Realm.value(field, b);
                return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
            }
        });
        return rows;
    }
}
