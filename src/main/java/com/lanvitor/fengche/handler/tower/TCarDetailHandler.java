/*
 * Opens CarDetailActivity for the car id the web page sends, passing it on as the car_id extra.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;

import java.util.Map;

/**
 * (跳转)车源详情页
 */
public class TCarDetailHandler extends JockeyHandler {


    private Context context;

    public TCarDetailHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        // A missing carId puts a null extra; no check is made here.
        String car_id = (String) parameters.get("carId");
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("car_id", car_id);
        context.startActivity(intent);

    }

}
