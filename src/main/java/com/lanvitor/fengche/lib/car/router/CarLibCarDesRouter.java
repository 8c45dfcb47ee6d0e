/*
 * Opens the car description editor. It hands over the car's id, brand, series, model, mileage,
 * first plate date, existing text and a save-on-back flag as extras. The request code travels only
 * as the rnRequestCode extra.
 */
package com.lanvitor.fengche.lib.car.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.car.view.edit.AutoDescribeActivity;

public class CarLibCarDesRouter {


    public static void carDes(Context ctx, int requestCode,
                              String carId, String brand, String series, String model, String mile, String content,
                              String firstPlateDate, Boolean isBackSave) {
        Intent carDesIntent = new Intent(ctx, AutoDescribeActivity.class);

        carDesIntent.putExtra("CAR_BRAND", brand);
        carDesIntent.putExtra("CAR_SERIES", series);
        carDesIntent.putExtra("CAR_MODEL", model);
        carDesIntent.putExtra("CAR_MILE", mile);
        carDesIntent.putExtra("CAR_FIRST_PLATE_DATE", firstPlateDate);
        carDesIntent.putExtra("CONTENT", content);
        carDesIntent.putExtra("CAR_ID", carId);
        // isBackSave is a boxed Boolean, so this overload stores it as a Serializable extra, and
        // null stays null rather than becoming false.
        carDesIntent.putExtra("isBackSave", isBackSave);
        carDesIntent.putExtra("rnRequestCode", requestCode);


        ctx.startActivity(carDesIntent);
    }
}
