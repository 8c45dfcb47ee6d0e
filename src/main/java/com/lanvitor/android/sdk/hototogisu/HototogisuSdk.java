package com.lanvitor.android.sdk.hototogisu;

import android.app.Application;

/**
 * The log collection SDK: set up once with the application, whose files directory holds the
 * collected logs.
 */
public final class HototogisuSdk {
    private static Application app;

    private HototogisuSdk() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        if (app == null) {
            throw new IllegalStateException("HototogisuSdk.init was not called");
        }
        return app;
    }
}
