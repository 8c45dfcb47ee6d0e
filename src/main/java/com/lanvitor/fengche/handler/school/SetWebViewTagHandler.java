/*
 * Passes the tag string from a web page to the hosting screen's setWebViewTag, and does nothing
 * when the activity does not implement ControlWebView.
 */
package com.lanvitor.fengche.handler.school;

import android.app.Activity;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.interfaces.ControlWebView;

import java.util.Map;

public class SetWebViewTagHandler extends JockeyHandler {

    public static final String EVENT_SET_TAG = "SetWebViewTag";

    /**
     * Parameter key for the tag; StackManagerHandler also uses it as the name of its result extra.
     */
    public static final String KEY_TAG = "tagStr";

    private Activity activity;

    public SetWebViewTagHandler(Activity activity){
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        if (activity instanceof ControlWebView){
            // A missing key gives null, which is passed on unchanged.
            String tagStr = (String) parameters.get(KEY_TAG);
            ControlWebView controlWebView = (ControlWebView) activity;
            controlWebView.setWebViewTag(tagStr);
        }
    }
}
