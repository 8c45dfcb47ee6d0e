package com.lanvitor.fengche.router.carlib;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserRecordActivity;

import java.util.ArrayList;

/**
 * 车辆评估记录 (route "AppraiserRecord"): the cars found for a VIN, handed in as JSON, listed as
 * the VIN scan lists them.
 */
public class AppraiserRecordRouter {

    /**
     * Malformed JSON opens nothing.
     */
    public static void AppraiserRecord(Context context, String list) {
        ArrayList<Car> cars;
        try {
            cars = SingleInstanceUtils.getGsonInstance().fromJson(list, new TypeToken<ArrayList<Car>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return;
        }
        if (cars == null) {
            cars = new ArrayList<>();
        }
        Intent intent = new Intent(context, AppraiserRecordActivity.class);
        intent.putExtra(AppraiserRecordActivity.ACTIVITY_TITLE, "车辆记录");
        intent.putExtra(AppraiserRecordActivity.USER_TIPS, context.getString(R.string.assess_record_by_vin_car));
        intent.putParcelableArrayListExtra(AppraiserRecordActivity.CAR_LIST, cars);
        context.startActivity(intent);
    }
}
