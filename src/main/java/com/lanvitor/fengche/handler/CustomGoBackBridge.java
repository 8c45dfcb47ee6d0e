/*
 * Lets a web page jump back to a chosen native screen, picked by the back_type parameter: the car
 * detail screen for a given carId, or the main screen. Both targets start with NEW_TASK and
 * CLEAR_TOP, so an instance of the target already in the task comes to the top and the screens
 * above it are removed. Both then use the same slide animation, and an unknown back_type does
 * nothing.
 */
package com.lanvitor.fengche.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.MainActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;

import java.util.Map;

/**
 * 媒介（H5可以通过它直接回到native某处）.
 */
public class CustomGoBackBridge extends JockeyHandler {

    private Context context;

    public CustomGoBackBridge(Context context) {
        this.context = context;
    }

    public static final String EVENT = "CustomGoBackBridge";

    @Override
    protected void doPerform(Map<Object, Object> params, OnCompletedListener completedListener) {
        String backType = (String) params.get("back_type");
        String carId = (String) params.get("carId");

        // The two cases match exact strings only; any other value falls through the switch with no
        // navigation.
        switch (backType) {
            case "maintenance-query-choose-car-detail": {
                // 来自养护查询选择车辆页面，回到车辆详情
                Intent intent = new Intent(context, CarDetailActivity.class);
                // addFlags keeps flags already on the intent, while the workbench case uses
                // setFlags; on a fresh Intent both end with the same two flags.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("car_id", carId);
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
            break;
            case "maintenance-query-choose-workbench": {
                // 来自养护查询选择车辆页面，回到工作台
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
            break;
        }
    }
}
