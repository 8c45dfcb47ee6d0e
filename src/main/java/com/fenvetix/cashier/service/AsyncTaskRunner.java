package com.fenvetix.cashier.service;

/** Runs the cashier's network and device work off the UI thread, one named thread per task. */
public class AsyncTaskRunner {
    public static Thread execute(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name == null ? "cashier" : name);
        thread.start();
        return thread;
    }
}
