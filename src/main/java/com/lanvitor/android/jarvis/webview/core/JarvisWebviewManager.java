package com.lanvitor.android.jarvis.webview.core;

import android.app.Activity;
import android.text.TextUtils;

import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.connectors.NavigationInstruction;
import com.lanvitor.android.jarvis.webview.core.widget.webview.callback.JarvisWebviewPageCallback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Keeps the container in front (the JarvisWebviewFragment last resumed) so the bridges can reach its
 * activity, title bar and page, and counts the open containers.
 */
public final class JarvisWebviewManager {

    private static final JarvisWebviewManager INSTANCE = new JarvisWebviewManager();

    private WeakReference<JarvisWebviewFragment> mFragment = new WeakReference<>(null);
    private int mContainerNum;

    private JarvisWebviewManager() {
    }

    public static JarvisWebviewManager getInstance() {
        return INSTANCE;
    }

    void setFragment(JarvisWebviewFragment fragment) {
        mFragment = new WeakReference<>(fragment);
    }

    public JarvisWebviewFragment getFragment() {
        return mFragment.get();
    }

    public Activity getActivity() {
        JarvisWebviewFragment fragment = getFragment();
        return fragment == null ? null : fragment.getActivity();
    }

    void registerContainer() {
        mContainerNum++;
    }

    void unRegisterContainer() {
        if (mContainerNum > 0) {
            mContainerNum--;
        }
        if (mContainerNum == 0) {
            mFragment = new WeakReference<>(null);
        }
    }

    int getContainerNum() {
        return mContainerNum;
    }

    /** The app's own page callback; none is set in this app, so only the container's run. */
    JarvisWebviewPageCallback getWebPageCallback() {
        return null;
    }

    public NavigationInstruction getNavigationInstruction() {
        JarvisWebviewFragment fragment = getFragment();
        return fragment == null ? null : fragment.getNavigationInstruction();
    }

    public List<Integer> getRouterList() {
        JarvisWebviewFragment fragment = getFragment();
        return fragment == null ? null : fragment.getRouterCallBackList();
    }

    public void setHasJockey(boolean hasJockey) {
        JarvisWebviewFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setHasJockey(hasJockey);
        }
    }

    public void setWebTag(String webTag) {
        JarvisWebviewFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setWebTag(webTag);
        }
    }

    public void setOrientation(boolean portrait) {
        JarvisWebviewFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setRequestedOrientation(portrait);
        }
    }

    public boolean routeInvokeCallback(Map<String, ?> data) {
        JarvisWebviewFragment fragment = getFragment();
        return fragment != null && fragment.routeInvokeCallback(data);
    }

    public void setOnActivityResultCompletedListener(JsToNativeCallBack<String> listener) {
        JarvisWebviewFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setOnActivityResultCompletedListener(listener);
        }
    }

    public void setResultJson(String resultJson) {
        JarvisWebviewFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setResultJson(resultJson);
        }
    }

    /** Loads the current page again with its address's prefix {@code from} replaced by {@code to}. */
    public void loadWithReplace(String from, String to) {
        JarvisWebviewFragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        String url = fragment.getLoadUrl();
        if (!TextUtils.isEmpty(url) && url.startsWith(from)) {
            fragment.load(to + url.substring(from.length()));
        }
    }
}
