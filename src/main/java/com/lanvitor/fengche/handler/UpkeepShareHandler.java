/*
 * Shows the car operation and share window for a maintenance record when the web page calls the
 * bridge event. The call data supplies the text, link, image, car and order ids, and a status
 * code. The status decides whether the window offers the requery and relieve actions. The window
 * is built with operations on and with preview and copy-link off, anchored to the given view in
 * the given activity.
 */
package com.lanvitor.fengche.handler;

import android.app.Activity;
import android.view.View;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;

import java.util.Map;

/**
 * 保养分享handler
 */

public class UpkeepShareHandler extends JockeyHandler {
    /**
     * Bridge event name exposed for registering this handler.
     */
    public static final String EVENT = "MaintenanceOperationBridge";
    public static final int UPKEEP_QUERY_SUCCESS = 1;
    public static final int UPKEEP_QUERY_FAILED = 2;
    public static final int UPKEEP_QUERYING = 3;

    public static final String ENTRY_TYPE_FROM_WORKBENCH = "workbench";
    public static final String ENTRY_TYPE_FROM_CAR_DETAIL = "carDetail";

    private View view;
    private Activity activity;

    public UpkeepShareHandler(Activity activity, View view) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        String entry = (String) data.get("entry");
        // Status may arrive as a string or a number; parseIntOrDefault turns it into an int and
        // gives 0 when it is missing or unreadable.
        int status = parseIntOrDefault(data.get("status"), 0);
        String title = (String) data.get("title");
        String desc = (String) data.get("content");
        String imgURL = (String) data.get("url");
        String image = (String) data.get("image");
        String carId = (String) data.get("carId");
        String orderId = (String) data.get("orderId");

        boolean upkeepRequery = false;
        boolean upkeepRelieve = false;

        // Success enables requery and relieve, failure enables only requery, and querying or any
        // other code, including the default 0, leaves both off.
        switch (status) {
            case UPKEEP_QUERY_SUCCESS:
                upkeepRequery = true;
                upkeepRelieve = true;
                break;
            case UPKEEP_QUERY_FAILED:
                upkeepRequery = true;
                upkeepRelieve = false;
                break;
            case UPKEEP_QUERYING:
                upkeepRequery = false;
                upkeepRelieve = false;
                break;
        }

        new CarOperationWindow.Builder(activity, view).content(desc)
                .url(imgURL)
                .title(title)
                .imageUrl(image)
                .hasOpertaion(true)
                .hasPreview(false)
                .hasCopyLink(false)
                .carId(carId)
                .orderId(orderId)
                .entryType(entry)
                .isUpkeepRequery(upkeepRequery)
                .isUpkeepRelieve(upkeepRelieve)
                .build()
                .show();
    }

    /**
     * Integer parsing is tried first, with Double as the fallback, so "3" gives 3 and "2.9" gives
     * 2 by truncation; null, blank or non-numeric input returns defaultValue.
     */
    private int parseIntOrDefault(Object o, int defaultValue) {
        if (o != null && !"".equals(o.toString().trim())) {
            try {
                defaultValue = Integer.valueOf(o.toString());
            } catch (Exception e) {
                try {
                    defaultValue = Double.valueOf(o.toString()).intValue();
                } catch (Exception e1) {
                    //ignore
                }
            }
        }
        return defaultValue;
    }
}
