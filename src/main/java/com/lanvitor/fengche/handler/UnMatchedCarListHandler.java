/*
 * Opens CarSourceTypeActivity for a bridge call. It forwards the store and series ids from the
 * call data, together with fixed extras that select the list mode.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.Map;

/**
 * 打开未匹配的车源列表
 */

public class UnMatchedCarListHandler extends JockeyHandler {

    private Context context;

    public UnMatchedCarListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        String store = (String) data.get("store");
        String seriesId = (String) data.get("series");
        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        // The list type, othertype 1 and isFromCarSourceType false are the same on every call;
        // only store_id and series vary.
        intent.putExtra("list_type", "zaishouAndUp");
        intent.putExtra("store_id", store);
        intent.putExtra("othertype", 1);
        intent.putExtra("series", seriesId);
        intent.putExtra("isFromCarSourceType", false);
        context.startActivity(intent);
    }
}
