/*
 * Opens the car library's city-and-shop chooser, passing the request code under CarLibConstant's
 * key because the activity is started with startActivity rather than for a result.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;

public class CityAndShopRev {
    public static class RouterCityAndShop {
        public static void openRouterCityAndShop(Context context, int requestCode) {
            Intent intent = new Intent(context, CarLibCityAndShopsActivity.class);
            intent.putExtra(CarLibConstant.CITY_SHOP_RN_REQUEST_CODE, requestCode);
            context.startActivity(intent);
        }
    }
}
