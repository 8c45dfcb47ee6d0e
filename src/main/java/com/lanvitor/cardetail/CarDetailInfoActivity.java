package com.lanvitor.cardetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * 车源详情. Extras "carId" and, optionally, "PLATFORM_FORM" (the route's parameters).
 */
public class CarDetailInfoActivity extends BaseActivity {
    /** Set when the car was changed elsewhere, so the detail reloads when shown again. */
    public static boolean needFresh = false;

    public static Intent newInstence(Context context, String carId) {
        Intent intent = new Intent(context, CarDetailInfoActivity.class);
        intent.putExtra("carId", carId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("车源详情");
        setContentView(R.layout.activity_car_detail_info);
        showCar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needFresh) {
            needFresh = false;
            showCar();
        }
    }

    private void showCar() {
        String info = "carId: " + getIntent().getStringExtra("carId");
        String platform = getIntent().getStringExtra("PLATFORM_FORM");
        if (platform != null) {
            info += "\nPLATFORM_FORM: " + platform;
        }
        ((TextView) findViewById(R.id.car_detail_info)).setText(info);
    }
}
