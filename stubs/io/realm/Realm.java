// Stand-in for Realm's io.realm.Realm (the Realm database SDK: its native library is built for
// Android devices and cannot load under Robolectric). It keeps each named Realm in memory for the
// life of the process: rows per model class, primary keys honoured, linked models and lists
// stored with their owner, writes only inside transactions (rolled back when they throw).
// executeTransactionAsync runs the transaction at once and delivers its callbacks later through
// the calling thread's Looper, as the real one does.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /** A write transaction's body. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The data of each Realm by name: rows per model class. */
    private static final Map<String, Map<Class<?>, List<Object>>> DATABASES = new HashMap<>();
    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> data;
    private Map<Class<?>, List<Object>> snapshot;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (DATABASES) {
            Map<Class<?>, List<Object>> d = DATABASES.get(configuration.getRealmFileName());
            if (d == null) {
                d = new LinkedHashMap<>();
                DATABASES.put(configuration.getRealmFileName(), d);
            }
            data = d;
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (snapshot == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (snapshot != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (data) {
            Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : data.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            snapshot = copy;
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (data) {
            data.clear();
            data.putAll(snapshot);
        }
        snapshot = null;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmAsyncTask task = new RealmAsyncTask();
        Realm background = new Realm(configuration);
        Throwable failure = null;
        try {
            background.executeTransaction(transaction);
        } catch (Throwable t) {
            failure = t;
        } finally {
            background.close();
        }
        final Throwable error = failure;
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    return;
                }
                if (error == null && onSuccess != null) {
                    onSuccess.onSuccess();
                } else if (error != null && onError != null) {
                    onError.onError(error);
                }
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(deliver);
        } else {
            deliver.run();
        }
        return task;
    }

    // ---- reads ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<E>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        synchronized (data) {
            List<Object> rows = data.get(clazz);
            return rows == null ? new ArrayList<E>() : new ArrayList<E>((List<E>) rows);
        }
    }

    // ---- writes ----

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E o : objects) {
            stored.add(store(o, false, new IdentityHashMap<Object, Object>()));
        }
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> stored = new ArrayList<>();
        for (E o : objects) {
            stored.add(store(o, true, new IdentityHashMap<Object, Object>()));
        }
        return stored;
    }

    /** A copy of a stored object and of the models it links to, detached from this Realm. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return (E) detach(object, new IdentityHashMap<Object, Object>());
    }

    /** Detached copies of stored objects, in their order. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E o : objects) {
            copies.add(copyFromRealm(o));
        }
        return copies;
    }

    private static Object detach(Object object, Map<Object, Object> done) {
        if (done.containsKey(object)) {
            return done.get(object);
        }
        Object copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = get(f, object);
            if (value instanceof RealmModel) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add((RealmModel) detach(item, done));
                }
                value = list;
            }
            set(f, copy, value);
        }
        return copy;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (data) {
            data.remove(clazz);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (data) {
            data.clear();
        }
    }

    void remove(Object row) {
        synchronized (data) {
            List<Object> rows = data.get(row.getClass());
            if (rows != null) {
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i) == row) {
                        rows.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /** Stores a copy of the object and of the models it links to; returns the stored copy. */
    @SuppressWarnings("unchecked")
    private <E> E store(E object, boolean update, Map<Object, Object> done) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<?> clazz = object.getClass();
        E copy = newInstance((Class<E>) clazz);
        done.put(object, copy);
        for (Field f : fields(clazz)) {
            Object value = get(f, object);
            if (f.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            if (value instanceof RealmModel) {
                value = store(value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add((RealmModel) store(item, update, done));
                }
                value = list;
            }
            set(f, copy, value);
        }
        Field key = primaryKey(clazz);
        synchronized (data) {
            List<Object> rows = data.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                data.put(clazz, rows);
            }
            if (key != null) {
                Object k = get(key, copy);
                for (int i = 0; i < rows.size(); i++) {
                    Object old = get(key, rows.get(i));
                    if (k == null ? old == null : k.equals(old)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + k
                                    + " ('" + clazz.getSimpleName() + "')");
                        }
                        rows.set(i, copy);
                        return copy;
                    }
                }
            }
            rows.add(copy);
        }
        return copy;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-argument constructor", e);
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    /** The value of a named field of a stored object (queries and sorting use it). */
    static Object fieldValue(Object row, String name) {
        return get(field(row.getClass(), name), row);
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
