/*
 * Opens the car configuration list screen for one car. It passes the car id and the caller's
 * request code as extras through a plain startActivity call, so no activity result is requested.
 */
package com.lanvitor.fengche.lib.car.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.car.view.assess.paramconfig.ShowCarConfigListActivity;

/**
 * des:车辆配置
 */

public class CarDetailParameterConfigRouter {

    public static void carDetailParamConfig(Context ctx, int requestCode,
                                            String carId) {
        Intent gotoIntent = new Intent(ctx, ShowCarConfigListActivity.class);
        gotoIntent.putExtra("EXTRA_CONFIG_CAR_ID", carId);
        gotoIntent.putExtra("rnRequestCode", requestCode);
        ctx.startActivity(gotoIntent);
    }

}
