/*
 * Opens the car detail screen for the web page's assessid, then finishes the hosting activity so
 * the edit page leaves the back stack.
 */
package com.lanvitor.fengche.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;

import java.util.Map;

/**
 * 编辑预估车辆
 */

public class EditAppraisalHandler extends JockeyHandler {

    private Context context;

    public EditAppraisalHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        // The key is lowercase assessid; a missing key gives a null car_id. The context must be an
        // Activity, since it is cast to one to call finish.
        String assessId = (String) params.get("assessid");

        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("car_id", assessId);
        context.startActivity(intent);

        ((Activity) context).finish();
    }
}
