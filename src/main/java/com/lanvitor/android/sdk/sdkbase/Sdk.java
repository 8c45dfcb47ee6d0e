package com.lanvitor.android.sdk.sdkbase;

import android.app.Application;

import com.lanvitor.android.utils.GlobalPool;

/**
 * The host app as the lanvitor Android libraries see it: its info, the signed-in account, a custom
 * server address, and the shared object pool. The host calls {@link #init} at start; until then
 * the info is read from the running Application with the defaults of the dealer app.
 */
public final class Sdk {

    public static final String DEFAULT_APP_NAME = "dafengche";
    public static final String DEFAULT_SCHEME = "dfc";

    /** Gives the account on demand, since it changes while the app runs. */
    public interface LazyPattern {
        AccountInfo getAccountInfo();
    }

    private static volatile HostInfo hostInfo;
    private static volatile LazyPattern lazyPattern;
    private static volatile String serverDomain;
    private static final AccountLogEvent accountObservable = new AccountLogEvent();

    private Sdk() {
    }

    public static void init(HostInfo hostInfo, LazyPattern lazyPattern, String serverDomain) {
        if (hostInfo == null || lazyPattern == null) {
            throw new IllegalArgumentException("Sdk.init needs the host info and the account");
        }
        Sdk.hostInfo = hostInfo;
        Sdk.lazyPattern = lazyPattern;
        Sdk.serverDomain = serverDomain;
    }

    public static HostInfo getHostInfo() {
        HostInfo info = hostInfo;
        if (info == null) {
            Application application = android.app.ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Sdk.init must run in the Application first");
            }
            info = new HostInfo(application, DEFAULT_APP_NAME, DEFAULT_SCHEME, BuildType.PROD);
        }
        return info;
    }

    public static LazyPattern getLazyPattern() {
        LazyPattern pattern = lazyPattern;
        if (pattern == null) {
            return new LazyPattern() {
                @Override
                public AccountInfo getAccountInfo() {
                    return AccountInfo.loggedOut();
                }
            };
        }
        return pattern;
    }

    /** A custom server address chosen by the host, or null. */
    public static String getServerDomain() {
        return serverDomain;
    }

    public static AccountLogEvent accountObservable() {
        return accountObservable;
    }

    public static GlobalPool.Group defaultGroup() {
        return GlobalPool.defaultGroup();
    }
}
