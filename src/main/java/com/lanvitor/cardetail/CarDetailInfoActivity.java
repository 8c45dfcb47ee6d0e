package com.lanvitor.cardetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;

/**
 * 车源详情: the route dfc://open/carDetail (extras "carId" and, optionally, "PLATFORM_FORM"), the
 * union trade circle and the car source process open a car here by its id. It is the app's native
 * car detail, CarDetailActivity, which reads the id as "car_id".
 */
public class CarDetailInfoActivity extends CarDetailActivity {
    /** Set when the car was changed elsewhere, so the detail reloads when shown again. */
    public static boolean needFresh = false;

    public static Intent newInstence(Context context, String carId) {
        Intent intent = new Intent(context, CarDetailInfoActivity.class);
        intent.putExtra("carId", carId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("car_id", getIntent().getStringExtra("carId"));
        super.onCreate(savedInstanceState);
    }
}
