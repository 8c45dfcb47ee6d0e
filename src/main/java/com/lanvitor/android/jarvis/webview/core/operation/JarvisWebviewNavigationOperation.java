/*
 * Static entry points that forward navigation actions to the fragment or activity currently held
 * by the JarvisWebviewManager singleton. Each method looks its target up on every call and does
 * nothing when none is registered, so callers need no lifecycle checks of their own.
 */
package com.lanvitor.android.jarvis.webview.core.operation;

import android.app.Activity;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

public final class JarvisWebviewNavigationOperation {
    public static void clickBack() {
        JarvisWebviewFragment fragment = JarvisWebviewManager.getInstance().getFragment();
        if (fragment == null) return;
        fragment.onClickBackNative();
    }

    /**
     * Close finishes the whole host activity instead of stepping back inside the fragment.
     */
    public static void clickClose() {
        Activity activity = JarvisWebviewManager.getInstance().getActivity();
        if (activity == null) return;
        activity.finish();
    }

    public static void shareClick() {
        JarvisWebviewFragment fragment = JarvisWebviewManager.getInstance().getFragment();
        if (fragment == null) return;
        fragment.onClickSubRight();
    }

    public static void moreClick() {
        JarvisWebviewFragment fragment = JarvisWebviewManager.getInstance().getFragment();
        if (fragment == null) return;
        fragment.onClickRightMore();
    }

    /**
     * Unlike clickBack, this goes through the fragment's backPressed rather than
     * onClickBackNative.
     */
    public static void oldClick() {
        JarvisWebviewFragment fragment = JarvisWebviewManager.getInstance().getFragment();
        if (fragment == null) return;
        fragment.backPressed();
    }

}
