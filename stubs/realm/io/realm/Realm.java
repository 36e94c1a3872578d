/*
 * Unlike Realm, nothing is persisted, no thread rules apply, beginTransaction does not throw when
 * a transaction is already open, and a transaction that throws keeps the changes it made before
 * that point.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm (the real library needs native code): an in-memory object store. Each init(Context) starts an empty
 * store. Objects are copied in, kept per class by primary key (an update overwrites the stored object's fields), and
 * queries hand out the stored objects, so changing them inside a transaction changes what is stored.
 */
public class Realm {
    private static Realm defaultInstance;
    private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static void init(Context context) {
        defaultInstance = new Realm();
    }

    public static Realm getDefaultInstance() {
        if (defaultInstance == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((Collection<E>) table(clazz).values());
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /** Runs the transaction at once: the store is in memory, so there is no work to move off the calling thread. */
    public void executeTransactionAsync(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransactionAsync(transaction);
        } catch (RuntimeException e) {
            // onError or onSuccess runs before this method returns, on the calling thread, whereas
            // Realm calls them later on the caller's looper.
            onError.onError(e);
            return;
        }
        onSuccess.onSuccess();
    }

    /** The store is in memory and shared by every getDefaultInstance(), so there is nothing to release. */
    public void close() {
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        try {
            Map<Object, RealmObject> table = table(object.getClass());
            Field key = primaryKey(object.getClass());
            // A class with no @PrimaryKey gets a fresh key on every call, so each call adds a row,
            // whereas Realm throws IllegalArgumentException for such a class.
            Object id = key == null ? new Object() : key.get(object);
            RealmObject stored = table.get(id);
            if (stored == null) {
                stored = object.getClass().getDeclaredConstructor().newInstance();
                table.put(id, stored);
            }
            for (Field field : fields(object.getClass())) field.set(stored, field.get(object));
            return (E) stored;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(copyToRealmOrUpdate(object));
        return stored;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    private void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table == null) tables.put(clazz, table = new LinkedHashMap<>());
        return table;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        return null;
    }

    static Object value(Object row, String fieldName) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }
}
