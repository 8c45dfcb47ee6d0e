/*
 * Lazily creates one shared Gson instance on first request, using double-checked locking.
 */
package com.lanvitor.android.sdk.library.carbrandselect.util;

import com.google.gson.Gson;

/**
 * Gson单例
 *
 */

public class GsonSingleton {

    /**
     * Volatile so a thread that skips the lock still sees a fully constructed instance.
     */
    private static volatile Gson sGsonInstance = null;

    private GsonSingleton() {
    }

    public static Gson getGsonInstance() {
        if (sGsonInstance == null) {
            synchronized (GsonSingleton.class) {
                if (sGsonInstance == null) {
                    sGsonInstance = new Gson();
                }
            }
        }

        return sGsonInstance;
    }
}
