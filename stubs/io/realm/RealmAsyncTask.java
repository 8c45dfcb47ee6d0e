// Stand-in for Realm's io.realm.RealmAsyncTask: the handle of an executeTransactionAsync call;
// cancelling it keeps its callbacks from being delivered.
package io.realm;

public class RealmAsyncTask {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
