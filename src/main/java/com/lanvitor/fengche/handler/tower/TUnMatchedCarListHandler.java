/*
 * Opens CarSourceTypeActivity listing one store's cars of a given series. The list type is always
 * zaishouAndUp, with othertype 1 and isFromCarSourceType false.
 */
package com.lanvitor.fengche.handler.tower;

import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.Map;

/**
 * jump to CarSourceTypeActivity
 */
public class TUnMatchedCarListHandler extends JockeyHandler {



    private Context context;

    public TUnMatchedCarListHandler(Context context) {
        this.context = context;
    }

    @Override
    protected void doPerform(Map<Object, Object> parameters, OnCompletedListener completedListener) {
        String store = (String) parameters.get("store");
        String series = (String) parameters.get("series");
        Intent intent = new Intent(context, CarSourceTypeActivity.class);
        intent.putExtra("list_type", "zaishouAndUp");
        intent.putExtra("store_id", store);
        //othertype
        int other = 1;
        // othertype 1 differs from TDetailCarListHandler, which opens the same activity with 0.
        intent.putExtra("othertype", other);
        intent.putExtra("series", series);
        intent.putExtra("isFromCarSourceType", false);
        context.startActivity(intent);
    }

}
