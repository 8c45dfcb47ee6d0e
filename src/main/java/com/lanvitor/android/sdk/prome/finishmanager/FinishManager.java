package com.lanvitor.android.sdk.prome.finishmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * Told once an upgrade check has ended without an upgrade to show (none found, or the check
 * failed): runs, once, the callbacks waiting for that end.
 */
public enum FinishManager {
    INSTANCE;

    private final List<Runnable> finishCallbacks = new ArrayList<>();

    public synchronized void addFinishCallback(Runnable callback) {
        finishCallbacks.add(callback);
    }

    public void executeFinishCallback() {
        List<Runnable> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(finishCallbacks);
            finishCallbacks.clear();
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
