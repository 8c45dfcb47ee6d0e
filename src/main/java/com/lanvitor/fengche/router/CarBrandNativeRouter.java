package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.sdk.library.carbrandselect.CarBrandActivity;

/**
 * 品牌选择 (route "carBrandNative"): the brand list of the car-brand library; the chosen brand
 * comes back through the route's callback as JSON under "car_brand_json".
 */
public class CarBrandNativeRouter {

    /**
     * No carType lists the used-car ("tangeche") brands, as the brand page does by itself.
     */
    public static void open(Context context, int requestCode, String carType) {
        Intent intent = new Intent(context, CarBrandActivity.class);
        intent.putExtra(CarBrandActivity.PARAM_ROUTER_RESQUEST_CODE, requestCode);
        intent.putExtra(CarBrandActivity.PARAM_CAR_TYPE, carType);
        context.startActivity(intent);
    }
}
