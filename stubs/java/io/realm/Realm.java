/*
 * Stand-in for Realm 4.3 (io.realm), whose served versions load only Android native code: an
 * in-memory object store. All instances share one store; objects are kept by class and, where the
 * class has a @PrimaryKey field, one per key. Writes need a transaction, as in Realm.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> store = new LinkedHashMap<>();
    private static Map<Class<?>, List<Object>> snapshot;
    private static Realm writer;

    private boolean closed;
    private boolean autoRefresh;

    private Realm() {
    }

    /**
     * Does nothing here, where Realm's init loads its native library and sets up the default
     * configuration.
     */
    public static synchronized void init(Context context) {
    }

    /**
     * Gives a new instance on every call, even if init was never called; Realm throws without init
     * and shares one counted instance per thread.
     */
    public static synchronized Realm getDefaultInstance() {
        return new Realm();
    }

    /** Removes every stored object, as deleting the database file does. */
    public static synchronized void deleteRealm() {
        // Takes no configuration and clears the store even while instances are open, where Realm's
        // deleteRealm throws if any instance is still open.
        store.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    public void beginTransaction() {
        checkOpen();
        synchronized (Realm.class) {
            // Throws whenever any instance is writing; Realm throws only for the same instance and
            // otherwise waits for the other write to end.
            if (writer != null) throw new IllegalStateException("The Realm is already in a write transaction.");
            writer = this;
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            checkInTransaction();
            writer = null;
            snapshot = null;
        }
    }

    public void cancelTransaction() {
        synchronized (Realm.class) {
            checkInTransaction();
            store.clear();
            // Only the lists are restored, so field changes made to stored objects stay after a
            // cancel, unlike Realm, which rolls them back.
            store.putAll(snapshot);
            writer = null;
            snapshot = null;
        }
    }

    public boolean isInTransaction() {
        synchronized (Realm.class) {
            return writer == this;
        }
    }

    private void checkInTransaction() {
        if (writer != this) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Stores the object and the objects it links to, replacing stored ones with the same key. */
    public void insertOrUpdate(RealmModel object) {
        synchronized (Realm.class) {
            checkInTransaction();
            // The caller's own objects are stored, so later changes to them reach the store
            // without a transaction, unlike Realm, which keeps its own copies.
            insert(object, Collections.newSetFromMap(new IdentityHashMap<>()));
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        synchronized (Realm.class) {
            checkInTransaction();
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            for (RealmModel object : objects) insert(object, seen);
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // Returns the same object, not a managed one, and accepts classes without a primary key,
        // which make Realm throw.
        insertOrUpdate(object);
        return object;
    }

    /** An unmanaged copy of the object and of the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        // Unmanaged objects are copied too, where Realm throws for them.
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        return copy(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        for (E object : realmObjects) result.add(copy(object, copies));
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Map<Object, Object> copies) {
        if (copies.containsKey(object)) return (E) copies.get(object);
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copies.put(object, copy);
            for (Field field : fields(object.getClass())) {
                Object value = value(field, object);
                if (value instanceof RealmModel) {
                    value = copy(value, copies);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? copy(item, copies) : item);
                    value = list;
                }
                field.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void delete(Class<? extends RealmModel> type) {
        synchronized (Realm.class) {
            checkInTransaction();
            store.remove(type);
        }
    }

    public void deleteAll() {
        synchronized (Realm.class) {
            checkInTransaction();
            store.clear();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        return new RealmQuery<>(type);
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> objectsOf(Class<E> type) {
        synchronized (Realm.class) {
            List<Object> objects = store.get(type);
            return objects == null ? new ArrayList<>() : new ArrayList<>((List<E>) objects);
        }
    }

    private static void insert(Object object, Set<Object> seen) {
        if (object == null || !seen.add(object)) return;
        Class<?> type = object.getClass();
        List<Object> objects = store.get(type);
        if (objects == null) {
            objects = new ArrayList<>();
            store.put(type, objects);
        }
        Field key = primaryKey(type);
        boolean replaced = false;
        if (key != null) {
            Object value = value(key, object);
            for (int i = 0; i < objects.size(); i++) {
                if (Objects.equals(value(key, objects.get(i)), value)) {
                    objects.set(i, object);
                    replaced = true;
                    break;
                }
            }
        } else {
            for (Object stored : objects) if (stored == object) replaced = true;
        }
        if (!replaced) objects.add(object);
        for (Field field : fields(type)) {
            Object linked = value(field, object);
            if (linked instanceof RealmModel) insert(linked, seen);
            else if (linked instanceof RealmList) for (Object item : (RealmList<?>) linked) if (item instanceof RealmModel) insert(item, seen);
        }
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not refer to a class.");
    }

    private static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static Object value(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
