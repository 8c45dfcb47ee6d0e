/*
 * Holds the web container's settings: the user agent, the trigger, token and cookie callbacks,
 * whether the close and more buttons always show, and the more and refresh icons. A TowerBuilder
 * collects the values. Its build also sets the debug flags of the Jockey bridge, the log utility
 * and InternalUtil, and can turn on WebView remote debugging. One process-wide default lives in
 * the volatile static instance. It is either installed once through installDefaultTower or created
 * lazily with builder defaults by getDefault, and the instance setters change that shared object
 * in place.
 */
package com.lanvitor.android.webview;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.webkit.WebView;

import com.jockeyjs.util.JockeyUtil;
import com.lanvitor.android.webview.helper.TowerException;
import com.lanvitor.android.webview.helper.utils.InternalUtil;
import com.lanvitor.towerwebview.TowerWebViewLogUtil;

import java.util.List;
import java.util.Map;

/**
 * 整个Tower的相关配置，包括config和initialize
 */
public class TowerConfig {
    /**
     * 默认更多icon
     */
    private int moreIcon = R.drawable.tower_ic_more;
    /**
     * 默认刷新icon
     */
    private int refreshIcon = R.drawable.tower_ic_refresh;

    private String userAgent;

    private TowerConfig.LazyTriggerCallback triggerCallback;

    private TowerConfig.LazyTokenCallback tokenCallback;

    private TowerConfig.LazyCookieCallback cookieCallback;

    private boolean alwaysShowClose;

    private boolean alwaysShowMore;

    /**
     * TowerConfig only stores these callbacks and hands them out through getters; it never invokes
     * them itself.
     */
    public interface LazyTriggerCallback {
        void onCallback(Bundle bundle, String qName);
    }

    public interface LazyTokenCallback {
        String getUserToken();
    }

    public interface LazyCookieCallback {
        Map<String, String> getCookies();

        List<String> getHostWhiteList();
    }

    public static class TowerBuilder {
        private String userAgent;
        private TowerConfig.LazyTriggerCallback triggerCallback;
        private TowerConfig.LazyTokenCallback tokenCallback;
        private TowerConfig.LazyCookieCallback cookieCallback;
        /**
         * Both buttons show by default, and getDefault's fallback keeps these values true.
         */
        private boolean alwaysShowMore = true;
        private boolean alwaysShowClose = true;
        /**
         * debug and chromeDebug are not copied into TowerConfig; they take effect only as side
         * effects of build.
         */
        private boolean debug;
        private boolean chromeDebug;

        // 默认icon
        private int moreIcon = R.drawable.tower_ic_more;
        private int refreshIcon = R.drawable.tower_ic_refresh;

        public TowerBuilder setTriggerCallback(LazyTriggerCallback triggerCallback) {
            this.triggerCallback = triggerCallback;
            return this;
        }

        public TowerBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Enable Chrome DevTools
         */
        public TowerBuilder chromeDebug(boolean chromeDebug) {
            this.chromeDebug = chromeDebug;
            return this;
        }

        public TowerBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public TowerBuilder setUserToken(LazyTokenCallback tokenCallback) {
            this.tokenCallback = tokenCallback;
            return this;
        }

        public TowerBuilder setCookie(LazyCookieCallback cookieCallback) {
            this.cookieCallback = cookieCallback;
            return this;
        }

        public TowerBuilder alwaysShowMore(boolean alwaysShowMore) {
            this.alwaysShowMore = alwaysShowMore;
            return this;
        }

        public TowerBuilder alwaysShowClose(boolean alwaysShowClose) {
            this.alwaysShowClose = alwaysShowClose;
            return this;
        }

        public TowerBuilder setMoreIcon(@DrawableRes int moreIcon) {
            this.moreIcon = moreIcon;
            return this;
        }

        public TowerBuilder setRefreshIcon(@DrawableRes int refreshIcon) {
            this.refreshIcon = refreshIcon;
            return this;
        }

        public TowerConfig build() {
            // These are static flags, so every build call overwrites them for the whole process,
            // even for a config that is never installed.
            JockeyUtil.DEBUG = debug;
            TowerWebViewLogUtil.DEBUG = debug;
            InternalUtil.DEBUG = debug;
            // setWebContentsDebuggingEnabled exists from API 19. It is only ever switched on here,
            // so chromeDebug false leaves an earlier enable in place.
            if (chromeDebug && Build.VERSION.SDK_INT >= 19) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            return new TowerConfig(this);
        }

        public TowerConfig installDefaultTower() {
            // Locks the same monitor as getDefault's slow path, so installation and lazy creation
            // cannot both succeed.
            synchronized (TowerConfig.class) {
                // Also throws when getDefault has already created its fallback, so installation
                // has to happen before any call to getDefault.
                if (instance != null) {
                    throw new TowerException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
                }
                instance = build();
                return instance;
            }
        }
    }

    /**
     * Package-private, so configs are made only through the builder or getDefault. Values are
     * copied, so reassigning builder fields later does not change this config.
     */
    TowerConfig(TowerBuilder builder) {
        userAgent = builder.userAgent;
        triggerCallback = builder.triggerCallback;
        tokenCallback = builder.tokenCallback;
        cookieCallback = builder.cookieCallback;
        alwaysShowClose = builder.alwaysShowClose;
        alwaysShowMore = builder.alwaysShowMore;

        moreIcon = builder.moreIcon;
        refreshIcon = builder.refreshIcon;
    }

    /**
     * Double-checked locking on the volatile instance. The first read, taken outside the lock,
     * serves calls after the first. The second check inside the lock keeps two threads from both
     * creating a default. The fallback calls the constructor directly rather than build, so it
     * leaves the debug flags and WebView debugging untouched.
     */
    public static TowerConfig getDefault() {
        if (instance == null) {
            synchronized (TowerConfig.class) {
                if (instance == null) {
                    instance = new TowerConfig(new TowerBuilder());
                }
            }
        }
        return instance;
    }

    /**
     * 是否已经设置过, 相当于一个判空
     */
    public static boolean hasBeenInitialized() {
        // Also returns true after getDefault has created its fallback, not only after
        // installDefaultTower.
        return instance != null;
    }

    /**
     * volatile, so a config published under the lock is seen fully constructed by threads that
     * read it without locking.
     */
    static volatile TowerConfig instance;

    public static TowerBuilder builder() {
        return new TowerBuilder();
    }

    /**
     * These setters change the object in place. On the default instance, every caller of
     * getDefault sees the change.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setAlwaysShowMore(boolean alwaysShowMore) {
        this.alwaysShowMore = alwaysShowMore;
    }

    public void setMoreIcon(@DrawableRes int moreIcon) {
        this.moreIcon = moreIcon;
    }

    public void setRefreshIcon(@DrawableRes int refreshIcon) {
        this.refreshIcon = refreshIcon;
    }

    public void setTriggerCallback(LazyTriggerCallback triggerCallback) {
        this.triggerCallback = triggerCallback;
    }

    public void setCookieCallback(LazyCookieCallback cookieCallback) {
        this.cookieCallback = cookieCallback;
    }

    public void setTokenCallback(LazyTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public LazyTriggerCallback getTriggerCallback() {
        return triggerCallback;
    }

    public LazyTokenCallback getTokenCallback() {
        return tokenCallback;
    }

    public LazyCookieCallback getCookieCallback() {
        return cookieCallback;
    }

    public boolean isNeedAlwaysShowMore() {
        return alwaysShowMore;
    }

    public boolean isNeedAlwaysShowClose() {
        return alwaysShowClose;
    }

    public int getMoreIcon() {
        return moreIcon;
    }

    public int getRefreshIcon() {
        return refreshIcon;
    }
}
