/*
 * Turns a car id or a list of car ids into an Intent for NinePhotoActivity and starts it through
 * ActivityOpenHelper.startActivitySafe, which adds new-task flags when the caller is not an
 * Activity. The two nested classes follow the same steps. First they read an optional car type
 * from the extension JSON. Then they force the tangeche flag when the host app is "brace". Last,
 * they pick single-car or multi-car extras. nativeSharePhotoList adds a carModel argument that can
 * replace the JSON car type. A single carId wins over carIds, and with neither, only an error is
 * logged.
 */
package com.lanvitor.fengche.lib.pic.open;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.lib.pic.presenter.ninephoto.NinePhotoActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * 车辆多图对外接口
 */
public class DuotuOpenRouter {
    /**
     * Entry point without a car-model argument: car_type can only come from the "tangeCheCarType"
     * key of extraJson.
     */
    public static class duotuHandler {
        /**
         * 打开车辆多图模块
         *
         * @param context 上下文
         * @param carId 车辆id
         * @param carIds 车辆id列表
         * @param platform 平台
         * @param extraJson 扩展参数（JSON）
         */
        public static void openDuotuModule(Context context, int flags, String carId,
                ArrayList<String> carIds, Boolean isTangeche,
                String platform, String extraJson) {
            Intent intent = new Intent(context, NinePhotoActivity.class);
            // A "tangeCheCarType" string or number is passed as its text; other JSON values give
            // a null car_type.
            if (!TextUtils.isEmpty(extraJson)) {
                // The anonymous TypeToken subclass keeps the generic Map<String, JsonElement>
                // type, so Gson keeps each value as a raw JsonElement instead of converting it.
                Type type = new TypeToken<Map<String, JsonElement>>() {
                }.getType();
                Map<String, JsonElement> params = new Gson().fromJson(extraJson, type);
                if(params.containsKey("tangeCheCarType")){
                    JsonElement carType = params.get("tangeCheCarType");
                    intent.putExtra("car_type", carType != null && carType.isJsonPrimitive() ? carType.getAsString() : null);
                }
            }
            // The host app name decides this, whatever the caller passed. isTangeche only reaches
            // the Intent in the carIds branch below, so the override has no effect when a carId is
            // given.
            if ("brace".equals(Sdk.getHostInfo().getAppName())) {
                isTangeche = true;
            }
            // carId is checked first. With both "12" and ["12","13"] passed, only car_id "12" and
            // platform are sent, and car_ids and is_tangeche are left out.
            if (!TextUtils.isEmpty(carId)) {
                intent.putExtra("car_id", carId);
                intent.putExtra("platform", platform);
                ActivityOpenHelper.startActivitySafe(intent, context);
            } else if (carIds != null && !carIds.isEmpty()) {
                // The list is copied, so later changes the caller makes to carIds do not reach the
                // Intent extra.
                intent.putStringArrayListExtra("car_ids", new ArrayList<String>(carIds));
                intent.putExtra("is_tangeche", isTangeche);
                ActivityOpenHelper.startActivitySafe(intent, context);
            } else {
                Log.e("MeituEnv", "需要传入车辆key为carId或carIds的车辆数据");
            }
        }
    }

    /**
     * Same flow as duotuHandler, with an extra carModel that takes priority over the JSON car
     * type.
     */
    public static class nativeSharePhotoList {
        /**
         * 打开车辆多图模块
         *
         * @param context 上下文
         * @param carId 车辆id
         * @param carIds 车辆id列表
         * @param platform 平台
         * @param carModel 车辆类型
         * @param extraJson 扩展参数（JSON）
         */
        public static void openDuotuModule(Context context, int flags, String carId,
                ArrayList<String> carIds,
                Boolean isTangeche, String platform, String carModel, String extraJson) {

            Intent intent = new Intent(context, NinePhotoActivity.class);
            if (!TextUtils.isEmpty(extraJson)) {
                Type type = new TypeToken<Map<String, JsonElement>>() {
                }.getType();
                Map<String, JsonElement> params = new Gson().fromJson(extraJson, type);
                if(params.containsKey("tangeCheCarType")){
                    JsonElement carType = params.get("tangeCheCarType");
                    intent.putExtra("car_type", carType != null && carType.isJsonPrimitive() ? carType.getAsString() : null);
                }
            }
            if("brace".equals(Sdk.getHostInfo().getAppName())){
                isTangeche = true;
            }
            // This runs after the JSON step and writes the same "car_type" key, so it replaces
            // that value. For example, extraJson {"tangeCheCarType":"SUV"} with carModel "MPV"
            // sends "MPV". An empty carModel keeps "SUV".
            if (!TextUtils.isEmpty(carModel)) {
                intent.putExtra("car_type", carModel);
            }
            if (!TextUtils.isEmpty(carId)) {
                intent.putExtra("car_id", carId);
                intent.putExtra("platform", platform);
                ActivityOpenHelper.startActivitySafe(intent, context);
            } else if (carIds != null && !carIds.isEmpty()) {
                intent.putStringArrayListExtra("car_ids", new ArrayList<String>(carIds));
                intent.putExtra("is_tangeche", isTangeche);
                ActivityOpenHelper.startActivitySafe(intent, context);
            } else {
                Log.e("MeituEnv", "需要传入车辆key为carId或carIds的车辆数据");
            }
        }
    }
}
