/*
 * Opens CarIdMatchedActivity for the web page's carId, passed on unchecked as the car_id extra.
 */
package com.lanvitor.fengche.handler;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarIdMatchedActivity;

import java.util.Map;

public class LoadMatchedUserHandler extends JockeyHandler {

    private Context context;

    public LoadMatchedUserHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        // The value must be a String; any other type sent by the page makes this cast throw
        // ClassCastException.
        String carId = (String) params.get("carId");

        Intent intent = new Intent(context, CarIdMatchedActivity.class);
        intent.putExtra("car_id", carId);

        context.startActivity(intent);
    }
}
