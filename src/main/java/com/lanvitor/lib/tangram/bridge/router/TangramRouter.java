/*
 * Opens TangramActivity for one car and passes the car id as a string extra under INTENT_CAR_ID.
 */
package com.lanvitor.lib.tangram.bridge.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.lib.tangram.view.TangramActivity;

public class TangramRouter {

    private static final String INTENT_CAR_ID = "intent_car_id";

    public static void startTangram(Context context, String carId) {

        Intent intent = new Intent(context, TangramActivity.class);
        intent.putExtra(INTENT_CAR_ID, carId);
        context.startActivity(intent);
    }
}
