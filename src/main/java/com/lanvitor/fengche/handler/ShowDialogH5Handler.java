/*
 * Opens SCCWebViewActivity for a bridge call and passes the call data's title and url through as
 * intent extras.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import java.util.Map;

/**
 * 打开h5弹层
 */
public class ShowDialogH5Handler extends JockeyHandler {

    private Context context;

    public ShowDialogH5Handler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        // A missing key gives null, which goes into the intent unchanged; nothing is checked
        // before the launch.
        String title = (String) data.get("title");
        String url = (String) data.get("url");

        Intent intent = new Intent(context, SCCWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);

        context.startActivity(intent);
    }
}
