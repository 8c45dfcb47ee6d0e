/*
 * Lets a web page hide the share button of its hosting activity, but only when that activity
 * implements ControlWebView.
 */
package com.lanvitor.fengche.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.interfaces.ControlWebView;

import java.util.Map;

public class ChangeShareBtHandler extends JockeyHandler {

    private Activity activity;

    public ChangeShareBtHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        if (activity instanceof ControlWebView) {
            String hidden = (String) params.get("hidden");
            ControlWebView controlWebView = (ControlWebView) activity;
            // Only the exact string "1" hides the button; any other value, null included, does
            // nothing, and nothing here shows it again.
            if (TextUtils.equals("1", hidden)) {
                controlWebView.hideShare();
            }
        }
    }
}
