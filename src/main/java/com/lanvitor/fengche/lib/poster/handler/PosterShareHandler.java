/*
 * Opens the poster operation window for a web request. doPerform copies imageUrl, isOwnerCreate,
 * posterId and isNotified from the request into fields. showWindow then passes them, with the
 * activity, anchor view, WebView and Jockey, into a new PosterOperationWindow. Each request builds
 * a fresh window and replaces the previous reference, and the completed listener is not called.
 */
package com.lanvitor.fengche.lib.poster.handler;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.jockeyjs.Jockey;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.poster.widget.window.PosterOperationWindow;

import java.util.Map;

public class PosterShareHandler extends JockeyHandler {
    private String imageUrl;
    private PosterOperationWindow operationWindow;
    private Activity activity;
    private View view;
    private Jockey jockey;
    private WebView webView;
    private Boolean isOwnerCreate;
    private int posterId;
    private boolean isNotified;

    public PosterShareHandler(Activity activity, Jockey jockey, WebView webView, View view){
        this.activity = activity;
        this.jockey = jockey;
        this.view = view;
        this.webView = webView;
    }

    @Override
    protected void doPerform(Map<Object, Object> param, OnCompletedListener completedListener) {
        // This is a direct cast, so a non-string imageUrl throws ClassCastException, while a
        // missing one stays null.
        imageUrl = (String) param.get("imageUrl");
        isOwnerCreate = StringUtils.convertToBoolean(param.get("isOwnerCreate"),true);
        // The fallbacks passed to the converters are true for both flags and 32 for posterId.
        posterId = StringUtils.convertToInt(param.get("posterId"),32);
        isNotified = StringUtils.convertToBoolean(param.get("isNotified"),true);

        showWindow();
    }

    private void showWindow() {
        operationWindow = new PosterOperationWindow.Builder(activity,view)
                .imageUrl(imageUrl)
                .hasOperation(isOwnerCreate)
                .isNotified(isNotified)
                .posterId(posterId)
                .webView(webView)
                .jockey(jockey)
                .build();
        operationWindow.show();
    }
}
