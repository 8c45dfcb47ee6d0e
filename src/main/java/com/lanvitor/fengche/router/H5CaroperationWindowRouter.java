/*
 * Shows the car operation popup for a car and order over the current page, but only when called
 * from the web view activity class.
 */
package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.widget.operation.CarOperationWindowBuilder;

public class H5CaroperationWindowRouter {
    public static void showH5OperationWindow(Context context, String carId,
                                           String orderId,
                                           Boolean isUpkeepRequery,
                                           Boolean isUpkeepRelieve){
        // Exact classes are compared, so a subclass of the tower activity does not match and
        // nothing happens. On a match, the window is anchored on that activity's root decor view.
        if(context.getClass()== FCWebView.getSCCTowerActivity()){
            Activity activity = (Activity) context;
            new CarOperationWindowBuilder(activity, activity.getWindow().getDecorView().getRootView())
                    .hasOpertaion(true)
                    .carId(carId)
                    .orderId(orderId)
                    .isUpkeepRequery(isUpkeepRequery)
                    .isUpkeepRelieve(isUpkeepRelieve)
                            .build()
                    .show();
        }
    }
}
