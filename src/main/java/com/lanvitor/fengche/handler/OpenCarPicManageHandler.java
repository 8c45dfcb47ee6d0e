/*
 * Handles a bridge call that opens the car photo manager for one car. It reads the car id and a
 * type code from the call data and turns the type into a starting tab index. It then fetches the
 * car's pictures asynchronously through the ERP Retrofit instance. Only after a successful
 * response does it start PhotoManagerActivity for a result, with that index and three picture
 * lists; a parse error or a network failure is shown through ErrorHandler instead.
 */
package com.lanvitor.fengche.handler;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.jockeyjs.JockeyHandler;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.model.carlib.CarPictures;
import com.lanvitor.fengche.retrofit.ErrorHandler;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 打开图片管理
 *
 */

public class OpenCarPicManageHandler extends JockeyHandler {

    /**
     * Host activity, used both as the intent context and as the receiver of the photo screen's
     * result.
     */
    private Activity activity;

    public OpenCarPicManageHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void doPerform(Map<Object, Object> data, OnCompletedListener callback) {
        // carId is final because the anonymous callback reads it after doPerform has already
        // returned.
        final String carId = (String) data.get("carId");
        String type = (String)data.get("type");
        // The type code maps to a start position: "1" gives 0, "2" gives 1, and any other value,
        // including a missing one, gives 2.
        final int position;
        if (TextUtils.equals("1", type)) {
            position = 0;
        } else if (TextUtils.equals("2", type)) {
            position = 1;
        } else {
            position = 2;
        }
        RetrofitFactory.getErpInstance().create(FindCarApi.class)
                .loadCarPictures(carId)
                .enqueue(new Callback<StandRespS<CarPictures>>() {
                    @Override
                    public void onResponse(Call<StandRespS<CarPictures>> call, Response<StandRespS<CarPictures>> response) {
                        // A null result from parseResponse is the success case; any non-null value
                        // is an error to report.
                        ResponseError result = StandRespS.parseResponse(response);
                        if (result == null) {
                            Intent settingIntent = new Intent(activity, PhotoManagerActivity.class);
                            settingIntent.putExtra("pic_control", true);
                            settingIntent.putExtra("car_id", carId);
                            settingIntent.putExtra("store", true);
                            settingIntent.putExtra("type", 1);
                            settingIntent.putExtra("position",position);

                            CarPictures carPictures = response.body().getData();
                            settingIntent.putParcelableArrayListExtra("car_photo_list", carPictures.getZaishouPictures());
                            settingIntent.putParcelableArrayListExtra("car_licensed_list", carPictures.getVehicleLicence());
                            settingIntent.putParcelableArrayListExtra("car_other_list", carPictures.getOtherPictures());

                            // Request code 7 is the value the host activity's onActivityResult
                            // receives when the photo manager finishes.
                            activity.startActivityForResult(settingIntent, 7);

                        } else {
                            ErrorHandler.commonError(activity, result);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<CarPictures>> call, Throwable t) {
                        // Transport failures are reported as a generic network error, not as the
                        // thrown cause.
                        ErrorHandler.commonError(activity, ResponseError.networkError());
                    }
                });
    }
}
