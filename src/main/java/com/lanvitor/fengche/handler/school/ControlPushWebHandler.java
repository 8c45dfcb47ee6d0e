/*
 * Reacts to a web page's request to show or hide the back control on the hosting screen. It acts
 * only when the activity implements ControlWebView, and it never calls the completion listener.
 */
package com.lanvitor.fengche.handler.school;

import android.app.Activity;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.interfaces.ControlWebView;

import java.util.Map;

public class ControlPushWebHandler extends JockeyHandler {

    public static final String EVENT_PUSH_WEB = "ControlWebVCBridge";

    private Activity activity;

    public ControlPushWebHandler(Activity activity){
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        // Hosts that do not implement ControlWebView ignore the event entirely.
        if (activity instanceof ControlWebView){
            String action = (String) parameters.get("action");
            ControlWebView controlWebView = (ControlWebView) activity;
            // Back is hidden first, so showBack is the only action that leaves it visible; a
            // missing or unknown action ends with it hidden.
            controlWebView.hideBack();
            if ("showBack".equals(action)){
                controlWebView.showBack();
            } else if ("hideBack".equals(action)){
                controlWebView.hideBack();
            }
        }
    }
}
