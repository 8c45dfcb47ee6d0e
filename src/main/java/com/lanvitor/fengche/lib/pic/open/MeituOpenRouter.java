/*
 * Opens SelectCarPhotoToShareActivity. When a SelectCarPhotoToShareModel is given, it is passed as
 * "car_model". Otherwise a non-empty carId is passed with platform. With neither, the activity is
 * not started and an error is logged.
 */
package com.lanvitor.fengche.lib.pic.open;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModel;
import com.lanvitor.fengche.lib.pic.presenter.selectcar.SelectCarPhotoToShareActivity;

public class MeituOpenRouter {
    public static void openMeituModule(Context context, int flags, SelectCarPhotoToShareModel carModel, String carId, String platform) {
        Intent intent = new Intent(context, SelectCarPhotoToShareActivity.class);
        // carModel takes priority. When it is present, carId and platform are ignored even if they
        // are set.
        if (carModel != null) {
            intent.putExtra("car_model", carModel);
            ActivityOpenHelper.startActivitySafe(intent, context);
        } else if (!TextUtils.isEmpty(carId)) {
            intent.putExtra("car_id", carId);
            intent.putExtra("platform", platform);
            ActivityOpenHelper.startActivitySafe(intent, context);
        } else {
            Log.e("MeituEnv", "需要传入车辆key为carModel或carId的车辆数据");
        }
    }
}
