// Stand-in for Realm's RealmAsyncTask: a transaction started with executeTransactionAsync.
package io.realm;

public interface RealmAsyncTask {

    void cancel();
}
