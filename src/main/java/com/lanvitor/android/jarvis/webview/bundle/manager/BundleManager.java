/*
 * Static entry point that checks arguments and hands each bundle request to BundleManagerImpl,
 * wrapping every callback it receives in LambdaMainCallbackWrapper. init must be called on the
 * main thread with one of the two load-type constants, and the volatile flag turns later init
 * calls into no-ops. Only requireH5Url checks that flag; the other entry points delegate without
 * it.
 */
package com.lanvitor.android.jarvis.webview.bundle.manager;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5BundleHistory;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.H5Response;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.HistoryBundleResponse;
import com.lanvitor.android.jarvis.webview.bundle.manager.model.JarvisWebviewBundleIdx;

import java.util.List;

public final class BundleManager {
    public static final int LOAD_TYPE_LAG = 1;
    public static final int LOAD_TYPE_IMMEDIATELY = 2;

    /**
     * Set by the first successful init call; volatile so a thread other than the main thread sees
     * the update when it calls requireH5Url.
     */
    private static volatile boolean initialized = false;

    /**
     * All three checks run before the flag is read, so a bad argument or a background-thread call
     * throws even after initialization has happened.
     */
    public static void init(Context context, boolean isDebug, int loadType) {
        if (context == null) {
            throw new IllegalArgumentException("Jarvis Webview Bundle Manager：context 为空");
        }
        if (loadType != LOAD_TYPE_IMMEDIATELY && loadType != LOAD_TYPE_LAG) {
            throw new IllegalArgumentException("Jarvis Webview Bundle Manager：loadType 必须为 LOAD_TYPE_LAG | LOAD_TYPE_IMMEDIATELY");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("Jarvis Webview Bundle Manager：初始化方法必须在主线程调用");
        }
        if (!initialized) {
            // Later calls skip this block, so their isDebug and loadType values are ignored.
            initialized = true;
            BundleManagerImpl.init(context, isDebug, loadType);
        }

    }


    /**
     * Name and callback are validated before the init check, so a missing argument reports
     * IllegalArgumentException rather than IllegalStateException; strategy is forwarded unchecked.
     */
    public static void requireH5Url(final LambdaCallback<H5Response> callback, final String name, LoadStrategy strategy) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Jarvis Webview Bundle Manager：name 为空");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Jarvis Webview Bundle Manager：callback 为空");
        }
        checkInitialized();
        BundleManagerImpl.requireH5Url(new LambdaMainCallbackWrapper<>(callback), name, strategy);
    }

    /**
     * No init check or name validation here, unlike requireH5Url.
     */
    public static H5BundleInfo requireLocalH5BundleInfo(String name) {
        return BundleManagerImpl.requireLocalH5BundleInfo(name);
    }

    public static WebResourceResponse requireLocalH5Response(String name) {
        return BundleManagerImpl.requireLocalH5Response(name);
    }

    public static void resetAllAssetBundle(LambdaCallback<Boolean> callback) {
        BundleManagerImpl.resetAllAssetBundle(new LambdaMainCallbackWrapper<>(callback));
    }

    public static JarvisWebviewBundleIdx getJarvisIdx() {
        return IndexHelper.readJarvisIdx();
    }


    /**
     * Unlike requireH5Url, the callback is not null-checked and initialization is not verified.
     */
    public static void requireBundleHistory(String name, String env, LambdaCallback<List<H5BundleHistory>> callback) {
        if (TextUtils.isEmpty(name)) throw new IllegalArgumentException("name 不能为空");
        if (TextUtils.isEmpty(env)) throw new IllegalArgumentException("env 不能为空");
        BundleManagerImpl.requireBundleHistory(name, env, new LambdaMainCallbackWrapper<>(callback));
    }

    public static void changeBundleVersion(H5BundleHistory history, LambdaCallback<HistoryBundleResponse> callback) {
        if (history == null) {
            throw new IllegalArgumentException("history 不能为空");
        }
        BundleManagerImpl.changeBundleVersion(history, new LambdaMainCallbackWrapper<>(callback));
    }

    private static void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Jarvis Webview Bundle Manager: 未完成初始化,不能使用离线bundle");
        }
    }


    /**
     * Plain field holder returned by requireLocalH5BundleInfo.
     */
    public static class H5BundleInfo {
        public String name;
        public String version;
        public String onlineUrl;
        public String pathname;
        public String env;
        public String branch;
    }

    /**
     * Passed through requireH5Url to choose how the URL is resolved.
     */
    public enum LoadStrategy {
        OFFLINE_PRESENT,
        ONLINE_PRESENT
    }
}
