/*
 * Passes the web page's VIN-scan call, with its completion listener, to the hosting
 * SCCWebViewActivity; the parameters are ignored.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.webview.SCCWebViewActivity;

import java.util.Map;

/**
 * VIN扫描的handler
 */
public class MaintenanceVinScanHandler extends JockeyHandler {

    public static final String EVENT_VIN_SCAN = "vinScan";

    private Context context;

    public MaintenanceVinScanHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        // Without a listener the call is dropped. The context must be an SCCWebViewActivity, since
        // it is cast to one.
        if (null != completedListener) {
            SCCWebViewActivity webViewActivity = (SCCWebViewActivity) context;
            webViewActivity.onMaintenanceVinJockeyCompleted(completedListener);
        }
    }
}
