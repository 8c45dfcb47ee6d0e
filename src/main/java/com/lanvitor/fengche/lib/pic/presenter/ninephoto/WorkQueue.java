/*
 * Runs submitted Runnables one at a time on one background thread shared through a lazily created
 * singleton.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkQueue {

    private static volatile WorkQueue instance;

    private final ExecutorService executor;

    /**
     * Double-checked locking with the volatile field creates exactly one instance.
     */
    public static WorkQueue getInstance() {
        if (null == instance) {
            synchronized (WorkQueue.class) {
                if (null == instance) {
                    instance = new WorkQueue();
                }
            }
        }
        return instance;
    }

    private WorkQueue() {
        // Tasks run in submission order.
        executor = Executors.newSingleThreadExecutor();
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
