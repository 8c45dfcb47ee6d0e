package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.ui.activity.workbench.customer.demand.SelectBrandActivity;

/**
 * 选择意向品牌车系 (route "select_car_brand"): the chosen brand comes back through the route's
 * callback as JSON under "data".
 */
public class SelectBrandRouter {

    /**
     * limitSeries 0 leaves the series open, so the page offers "不限" first.
     */
    public static void addIntentionCar(Context context, int requestCode, int limitSeries) {
        Intent intent = new Intent(context, SelectBrandActivity.class);
        intent.putExtra(BaseActivity.EXTRA_ROUTER_REQUEST_CODE, requestCode);
        intent.putExtra(SelectBrandActivity.INTENT_ENABLE_NO_LIMIT_SERIES, limitSeries == 0);
        context.startActivity(intent);
    }
}
