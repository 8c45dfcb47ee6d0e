/*
 * Closes the current activity and returns the page's tag to the caller as a "tagStr" extra with
 * RESULT_OK; the page's callback is never called.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import android.app.Activity;
import android.content.Intent;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.StackManagerBean;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

/**
 * webview bridge for h5 to manage webView's Stack
 */
public class StackManager extends JarvisWebviewJsBridge<StackManagerBean, Void> {
    private static final String STACK_MANAGER = "StackManager";
    /**
     * This is the same key name that SetWebViewTagBridge uses for the page's tag.
     */
    private static final String EXTRA_TAG = "tagStr";

    @Override
    public void onTriggered(String callBackId, StackManagerBean stackManagerBean, JsToNativeCallBack<Void> callBack) {
        final Activity activity = JarvisWebviewManager.getInstance().getActivity();
        // Without a current activity, the request is ignored.
        if (activity == null) {
            return;
        }
        String backTag = stackManagerBean.getTagStr();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TAG, backTag);
        // setResult must come before finish for the result to reach the launching activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public String nameOfBridge() {
        return STACK_MANAGER;
    }
}
