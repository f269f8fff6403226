// Stand-in for Realm Java (its AAR needs Android-only JNI): objects kept in memory per
// RealmConfiguration name, with the queries, sorting and transactions the app uses.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** One database: its tables, its write lock and the tables as they were when the write began. */
    private static class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        Map<Class<?>, List<RealmObject>> backup;
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async");
        thread.setDaemon(true);
        return thread;
    });
    private static RealmConfiguration defaultConfiguration = new RealmConfiguration.Builder().build();

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Empty in this stub, while in Realm Java the configuration builder and getDefaultInstance
     * throw IllegalStateException unless init has run first.
     */
    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        synchronized (STORES) {
            // This instance can be used from any thread, unlike Realm, which throws
            // IllegalStateException when an instance is used off the thread that opened it.
            return new Realm(STORES.computeIfAbsent(defaultConfiguration.name, name -> new Store()));
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets a flag that no method here checks, so a closed instance keeps working, whereas
     * Realm throws IllegalStateException on use after close.
     */
    public void close() {
        closed = true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> all(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((List<E>) store.tables.getOrDefault(clazz, Collections.emptyList()));
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            synchronized (store) {
                store.tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void delete(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        synchronized (store) {
            for (List<RealmObject> table : store.tables.values()) table.removeIf(gone::contains);
        }
    }

    private void checkInTransaction() {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        // The reentrant lock lets a thread that is already writing begin again and overwrite
        // backup, while Realm throws IllegalStateException on a nested beginTransaction.
        store.writeLock.lock();
        synchronized (store) {
            store.backup = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : store.tables.entrySet()) {
                store.backup.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void commitTransaction() {
        store.backup = null;
        store.writeLock.unlock();
    }

    private void cancelTransaction() {
        synchronized (store) {
            store.tables = store.backup;
        }
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable t) {
            cancelTransaction();
            throw t;
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Runs the transaction on a background thread; the callbacks run on the main thread. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        // Callbacks always go to the main thread here, while Realm delivers them on the Looper
        // thread that called executeTransactionAsync.
        Handler main = new Handler(Looper.getMainLooper());
        Future<?> future = ASYNC.submit(() -> {
            try {
                new Realm(store).executeTransaction(transaction);
            } catch (Throwable t) {
                if (onError != null) main.post(() -> onError.onError(t));
                return;
            }
            if (onSuccess != null) main.post(onSuccess::onSuccess);
        });
        return () -> future.cancel(false);
    }
}
