package com.fenvetix.cashier.net;

import com.fenvetix.cashier.service.AsyncTaskRunner;

/** Runs a network task on its own thread. */
public class TaskExecutor {
    public static void execute(String name, Runnable runnable) {
        AsyncTaskRunner.execute(name, runnable);
    }
}
