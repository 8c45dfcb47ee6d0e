package com.lanvitor.android.sdk.splash.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The splash SDK's background thread for reading prefs, the database and files. */
public final class ThreadPoolUtil {
    public static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private ThreadPoolUtil() {
    }
}
