// Stands in for io.realm.Realm as this app calls it: one shared in-memory store that holds, per
// model class, the stored rows in insertion order. Queries hand out the stored objects themselves.
// Like Realm's per-thread cache, getDefaultInstance hands out one counted instance until its last
// close.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private static Context application;
    private static Realm open;
    private int references;
    private boolean closed;
    private Thread writer;

    /**
     * The store belongs to the application, as Realm's default file lives in the application's
     * files: a new application starts with an empty store, a second call for the same one keeps
     * it. A null context is ignored once an application is set.
     */
    public static void init(Context context) {
        synchronized (tables) {
            if (context == null && application == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            if (context != null && context.getApplicationContext() != application) {
                application = context.getApplicationContext();
                tables.clear();
            }
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (tables) {
            if (application == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            if (open == null) {
                open = new Realm();
            }
            open.references++;
            return open;
        }
    }

    /**
     * Gives back one getDefaultInstance. The last one closes this instance: it then refuses queries
     * and transactions, and the next getDefaultInstance opens another on the same store.
     */
    public void close() {
        synchronized (tables) {
            if (!closed && --references == 0) {
                closed = true;
                open = null;
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the body at once on this thread, holding off other threads. If it throws, every row and
     * field goes back to what it was before, and the exception propagates.
     */
    public synchronized void executeTransaction(Transaction transaction) {
        checkOpen();
        if (writer != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        Map<RealmObject, RealmObject> saved = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            rows.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmObject row : table.getValue()) {
                saved.put(row, copy(row, null));
            }
        }
        writer = Thread.currentThread();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            tables.clear();
            tables.putAll(rows);
            for (Map.Entry<RealmObject, RealmObject> row : saved.entrySet()) {
                copy(row.getValue(), row.getKey());
            }
            throw e;
        } finally {
            writer = null;
        }
    }

    /**
     * Stores a copy of the object. If the class has a @PrimaryKey field and a stored row has the
     * same key, that row takes the object's values; otherwise the copy is appended.
     */
    public synchronized void insertOrUpdate(RealmObject object) {
        checkWrite();
        List<RealmObject> table = table(object.getClass());
        for (Field key : object.getClass().getDeclaredFields()) {
            if (key.isAnnotationPresent(PrimaryKey.class)) {
                key.setAccessible(true);
                Object id = value(key, object);
                for (RealmObject row : table) {
                    if (id == null ? value(key, row) == null : id.equals(value(key, row))) {
                        copy(object, row);
                        return;
                    }
                }
            }
        }
        table.add(copy(object, null));
    }

    synchronized List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
    }

    static Object value(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies every stored field of from into to, or into a new object when to is null. Lists (with
     * their elements) and byte arrays are copied, not shared.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E from, E to) {
        try {
            if (to == null) {
                to = (E) from.getClass().newInstance();
            }
            for (Field field : from.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(from);
                if (value instanceof byte[]) {
                    value = ((byte[]) value).clone();
                } else if (value instanceof RealmList) {
                    RealmList<RealmObject> list = new RealmList<>();
                    for (RealmObject element : (RealmList<?>) value) {
                        list.add(copy(element, null));
                    }
                    value = list;
                }
                field.set(to, value);
            }
            return to;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
