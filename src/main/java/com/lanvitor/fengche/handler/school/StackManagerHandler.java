/*
 * Closes the hosting activity and returns the web page's tag string to the caller as an OK result,
 * stored under SetWebViewTagHandler.KEY_TAG.
 */
package com.lanvitor.fengche.handler.school;

import android.app.Activity;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;

import java.util.Map;

public class StackManagerHandler extends JockeyHandler {

    public static final String EVENT_STACK = "StackManager";

    private Activity activity;

    /**
     * 要返回的 requestCode
     */
    public static final int REQ_CODE_GET_WEBVC_DATA = 3;

    public StackManagerHandler(Activity activity){
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        String tagStr = (String) parameters.get("tagStr");

        Intent intent = new Intent();
        intent.putExtra(SetWebViewTagHandler.KEY_TAG, tagStr);
        // The result has to be set before finish so that it reaches the activity that started this
        // one for a result.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


}
