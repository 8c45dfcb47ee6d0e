package com.lanvitor.fengche.android.sdk.basicwebview.config;

/**
 * Settings of the basic web view SDK; in debug mode a failed router call is rethrown instead of
 * logged.
 */
public class BasicWebViewConfig {

    private static final BasicWebViewConfig INSTANCE = new BasicWebViewConfig();

    private boolean debugger;

    private BasicWebViewConfig() {
    }

    public static BasicWebViewConfig instance() {
        return INSTANCE;
    }

    public boolean isDebugger() {
        return debugger;
    }

    public BasicWebViewConfig setDebugger(boolean debugger) {
        this.debugger = debugger;
        return this;
    }
}
