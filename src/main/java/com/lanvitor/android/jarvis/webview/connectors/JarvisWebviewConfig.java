/*
 * Holds the app-wide settings for the web view layer: callbacks for tokens, cookies and triggers,
 * pull-to-refresh text, icons and animations, the scheme and a nav map. The settings are collected
 * by a Builder and frozen into final fields. Creating a Builder already registers the built-in
 * bridges through EventDisPatcher. Building the config initialises BundleManager and creates a
 * fresh NetworkNotifier. installDefault must run before getDefault, which throws until then.
 * Bridge subscription goes straight to the shared BridgeProcessor, and network notifications go
 * through the notifier owned by this config.
 */
package com.lanvitor.android.jarvis.webview.connectors;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.AnimRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.jockeyjs.util.JockeyUtil;
import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.bridge.Bridge;
import com.lanvitor.android.jarvis.webview.bridge.model.ResultWebNetworkItem;
import com.lanvitor.android.jarvis.webview.bundle.manager.BundleManager;
import com.lanvitor.android.jarvis.webview.util.LogUtil;

import java.util.List;
import java.util.Map;

public class JarvisWebviewConfig {

    private final Context mContext;
    private final LazyTriggerCallback triggerCallback;
    private final String appName;
    private final LazyTokenCallback tokenCallback;
    private final LazyCookieCallback cookieCallback;
    private final boolean immediateUpdate;
    private final int refreshIcon;
    private final String pullRefreshText;
    private final String refreshingText;
    private final String loosenRefreshText;
    private final boolean debug;
    private final View animationView;
    private final AnimationCallback animationCallback;
    private final int refreshLoadingIcon;
    private final int refreshIconAnimationSetId;
    private final int refreshAnimationListId;
    private final Map nav;
    private final String scheme;

    /**
     * Set only by Builder.installDefault. A later installDefault replaces it, and the getters of
     * the old instance keep their values.
     */
    private static JarvisWebviewConfig defaultInstance;


    /**
     * Fails fast with IllegalStateException when no Builder has called installDefault. The method
     * never returns null.
     */
    public static JarvisWebviewConfig getDefault() {
        if (defaultInstance == null) throw new IllegalStateException("JarvisWebviewConfig 未进行初始化操作");
        return defaultInstance;
    }

    public static Builder builder(Application context) {
        return new Builder(context);
    }

    /**
     * Created fresh in every constructor call. Listeners added to one config are not seen by a
     * config built later, for example after a second installDefault.
     */
    private NetworkNotifier networkNotifier;

    private JarvisWebviewConfig(Builder builder) {
        // Keeps the application context rather than the one passed in, so the static default
        // config does not hold a shorter-lived context. A null context stays null.
        this.mContext = builder.context == null ? null : builder.context.getApplicationContext();
        this.appName = builder.appName == null ? "" : builder.appName;
        this.triggerCallback = builder.triggerCallback;
        this.tokenCallback = builder.tokenCallback;
        this.cookieCallback = builder.cookieCallback;
        this.refreshIcon = builder.refreshIcon;
        this.animationView = builder.animationView;
        this.pullRefreshText = builder.pullRefreshText;
        this.refreshingText = builder.refreshingText;
        this.loosenRefreshText = builder.loosenRefreshText;
        this.animationCallback = builder.animationCallback;
        this.refreshLoadingIcon = builder.refreshLoadingIcon;
        this.refreshIconAnimationSetId = builder.refreshIconAnimationSetId;
        this.refreshAnimationListId = builder.refreshAnimationListId;
        this.immediateUpdate = builder.immediateUpdate;
        this.debug = builder.debug;
        this.scheme = builder.scheme;
        // Must run after mContext, debug and immediateUpdate are assigned, because initBundle
        // reads all three. Every build, and so every installDefault, calls BundleManager.init
        // again.
        initBundle();
        this.nav = builder.nav;
        networkNotifier = new NetworkNotifier();
    }

    public String getAppName() {
        return appName;
    }

    // update mode: 2 when immediate update is requested, otherwise 1
    private void initBundle() {
        if (immediateUpdate) {
            BundleManager.init(mContext, debug, 2);
        } else {
            BundleManager.init(mContext, debug, 1);
        }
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

    public int getRefreshIcon() {
        return refreshIcon;
    }

    /**
     * Mutable collector for the config values. Fields left untouched keep the Java defaults,
     * false, 0 and null, except the refresh icon and the three refresh texts, which start with the
     * defaults shown.
     */
    public static class Builder {
        private Context context;
        private LazyTriggerCallback triggerCallback;
        private LazyTokenCallback tokenCallback;
        private LazyCookieCallback cookieCallback;
        private boolean immediateUpdate;
        private boolean debug;
        private String appName;
        private int refreshIcon = R.drawable.jarvis_webview_ic_refresh;
        private int refreshLoadingIcon;
        private String pullRefreshText = "下拉刷新";
        private String refreshingText = "正在刷新";
        private String loosenRefreshText = "松开刷新";
        private View animationView;
        private AnimationCallback animationCallback;
        private int refreshIconAnimationSetId;
        private int refreshAnimationListId;
        private Map nav;
        private String scheme;

        /**
         * Package-private, so callers get a Builder through JarvisWebviewConfig.builder. The
         * constructor triggers bridge registration right away, so the bridges exist even if build
         * is never called.
         */
        Builder(Context context) {
            this.context = context;
            EventDisPatcher.getInstance().initRegisterBridge();
        }

        public Builder setTriggerCallback(LazyTriggerCallback triggerCallback) {
            this.triggerCallback = triggerCallback;
            return this;
        }

        public Builder bundleImmediateUpdate(boolean immediateUpdate) {
            this.immediateUpdate = immediateUpdate;
            return this;
        }

        /**
         * Takes effect globally at once, setting the JockeyUtil.DEBUG flag and the LogUtil debug
         * switch before build runs. Calling debug(false) after debug(true) switches both off
         * again.
         */
        public Builder debug(boolean debug) {
            this.debug = debug;
            JockeyUtil.DEBUG = debug;
            LogUtil.instance().debugger(debug);
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setUserToken(LazyTokenCallback callback) {
            this.tokenCallback = callback;
            return this;
        }

        public Builder setCookie(LazyCookieCallback callback) {
            this.cookieCallback = callback;
            return this;
        }

        public Builder setRefreshIcon(@DrawableRes int resId) {
            this.refreshIcon = resId;
            return this;
        }

        public Builder setPullRefreshText(@NonNull String text) {
            this.pullRefreshText = text;
            return this;
        }

        public Builder setRefreshingText(@NonNull String text) {
            this.refreshingText = text;
            return this;
        }

        public Builder setLoosenRefreshText(@NonNull String text) {
            this.loosenRefreshText = text;
            return this;
        }

        /**
         * The NonNull annotations are not enforced at run time. This explicit check throws a
         * RuntimeException with an empty message if either argument is null, and it sets both
         * fields together or neither.
         */
        public Builder setAnimationView(@NonNull View animationView, @NonNull AnimationCallback callback) {
            if (animationView == null || callback == null) {
                throw new RuntimeException("");
            }
            this.animationView = animationView;
            this.animationCallback = callback;
            return this;
        }

        /**
         * Both ids must be non-zero; 0 is not a valid resource id here. For example,
         * setAnimationIcon(icon, 0) throws and leaves the earlier values in place.
         */
        public Builder setAnimationIcon(@DrawableRes int iconId, @AnimRes int animId) {
            if (iconId == 0 || animId == 0) {
                throw new RuntimeException("Resource id is 0");
            }
            this.refreshLoadingIcon = iconId;
            this.refreshIconAnimationSetId = animId;
            return this;
        }

        public Builder setScheme(String schemeStr){
            this.scheme = schemeStr;
            return this;
        }

        /**
         * Uses the same zero check as setAnimationIcon and stores the id for
         * getRefreshAnimationListId.
         */
        public Builder setAnimationDrawable(@DrawableRes int resId) {
            if (resId == 0) {
                throw new RuntimeException("Resource id is 0");
            }
            this.refreshAnimationListId = resId;
            return this;
        }

        /**
         * Stores the given map reference as it is, and getNav returns that same reference.
         */
        public Builder setNav(Map nav) {
            this.nav = nav;
            return this;
        }

        /**
         * Sets JockeyUtil.DEBUG again from the builder's flag and repeats the bridge registration.
         * That call does nothing after the first full registration. Each call builds a new config.
         */
        public JarvisWebviewConfig build() {
            JockeyUtil.DEBUG = debug;
            EventDisPatcher.getInstance().initRegisterBridge();
            return new JarvisWebviewConfig(this);
        }

        /**
         * Builds and publishes under the class lock, so two threads calling installDefault at the
         * same time do not interleave. The last one to finish wins.
         */
        public JarvisWebviewConfig installDefault() {
            synchronized (JarvisWebviewConfig.class) {
                defaultInstance = build();
                return defaultInstance;
            }
        }
    }

    public Context getContext() {
        return mContext;
    }

    public String getPullRefreshText() {
        return pullRefreshText;
    }

    public String getRefreshingText() {
        return refreshingText;
    }

    public String getLoosenRefreshText() {
        return loosenRefreshText;
    }

    public View getAnimationView() {
        return animationView;
    }

    public AnimationCallback getAnimationCallback() {
        return animationCallback;
    }

    public int getRefreshAnimationListId() {
        return refreshAnimationListId;
    }

    public int getRefreshIconAnimationSetId() {
        return refreshIconAnimationSetId;
    }

    public int getRefreshLoadingIcon() {
        return refreshLoadingIcon;
    }

    public Map getNav() {
        return nav;
    }

    /**
     * Supplied together with the animation View through setAnimationView, so both are either set
     * together or left null.
     */
    public interface AnimationCallback {
        void startAnimation();

        void stopAnimation();
    }

    public interface LazyTokenCallback {
        String getUserToken();
    }

    public interface LazyCookieCallback {
        List<String> getHostWhiteList();

        Map<String, String> getCookies();
    }

    /**
     * Receives a Bundle of parameters and an event id. The config only stores it and returns it
     * from getTriggerCallback.
     */
    public interface LazyTriggerCallback {
        void onCallback(Bundle params, String eventId);
    }

    public String getScheme() {
        return scheme;
    }

    /**
     * Registers with the shared BridgeProcessor singleton, not with this config, so the bridge is
     * visible to every config. Returns this so calls can be chained.
     */
    public JarvisWebviewConfig subscribeBridge(Bridge bridge) {
        BridgeProcessor.getInstance().registerBridge(bridge);
        return this;
    }

    public JarvisWebviewConfig unSubscribeBridge(Bridge bridge) {
        BridgeProcessor.getInstance().unRegisterBridge(bridge);
        return this;
    }

    public void addNetworkNotifyListener(NetworkNotifier.OnNetworkNotifyListener onNetworkNotifyListener) {
        networkNotifier.addNetworkNotifyListener(onNetworkNotifyListener);
    }

    public void removeNetworkNotifyListener(NetworkNotifier.OnNetworkNotifyListener onNetworkNotifyListener) {
        networkNotifier.removeNetworkNotifyListener(onNetworkNotifyListener);
    }

    /**
     * Hands the item to this config's own NetworkNotifier. Only listeners added through this
     * instance are reached.
     */
    public void notifyNetwork(ResultWebNetworkItem webNetworkItem) {
        networkNotifier.notifyNetwork(webNetworkItem);
    }
}
