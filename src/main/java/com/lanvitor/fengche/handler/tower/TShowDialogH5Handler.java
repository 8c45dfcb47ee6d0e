/*
 * Opens the url sent by the web page in a new SCCWebViewActivity, passing only the url extra.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import java.util.Map;

/**
 * (跳转)H5页面
 */
public class TShowDialogH5Handler extends JockeyHandler {


    private Context context;

    public TShowDialogH5Handler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        String title = (String) parameters.get("title");
        String url = (String) parameters.get("url");

        Intent intent = new Intent(context, SCCWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);

    }

}
