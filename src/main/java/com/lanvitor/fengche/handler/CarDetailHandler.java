/*
 * Opens the native car detail screen when a web page calls this Jockey handler, passing the page's
 * carId on as the car_id extra.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;

import java.util.Map;

/**
 * 通用H5调整车辆详情的接口
 */
public class CarDetailHandler extends JockeyHandler {

    private Context context;

    public CarDetailHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        // The cast expects carId as a string; if the key is missing the extra is null, and the
        // activity is still started.
        String carId = (String) params.get("carId");

        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("car_id", carId);

        context.startActivity(intent);
    }
}
