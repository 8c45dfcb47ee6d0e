/*
 * Opens CarRecordActivity for the carId the web page sends, passing it as the car_id extra, as
 * CarDetailHandler does for its screen.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarRecordActivity;

import java.util.Map;

/**
 * 加载H5车辆档案（bridge-callhandler）
 */
public class LoadCarRecordHandler extends JockeyHandler {

    private Context context;

    public LoadCarRecordHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        // A missing carId gives a null extra, and the activity is still started.
        String carId = (String) params.get("carId");

        Intent intent = new Intent(context, CarRecordActivity.class);
        intent.putExtra("car_id", carId);

        context.startActivity(intent);
    }
}
