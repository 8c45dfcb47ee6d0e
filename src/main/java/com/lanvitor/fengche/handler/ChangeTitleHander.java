/*
 * Lets a web page set its hosting activity's title through ControlWebView.changeTitle, and does
 * nothing if the activity does not implement that interface.
 */
package com.lanvitor.fengche.handler;

import android.app.Activity;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.interfaces.ControlWebView;

import java.util.Map;

public class ChangeTitleHander extends JockeyHandler {

    private Activity activity;

    public ChangeTitleHander(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        if (activity instanceof ControlWebView) {
            // The title is passed on unchecked, so a missing title arrives as null.
            String title = (String) params.get("title");
            ControlWebView controlWebView = (ControlWebView) activity;
            controlWebView.changeTitle(title);
        }
    }
}
