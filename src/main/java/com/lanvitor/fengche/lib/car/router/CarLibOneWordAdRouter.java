/*
 * Opens the one-line advertisement editor for a car. It passes brand, series, model, id, current
 * text, request code and a save-on-back flag as extras through startActivity.
 */
package com.lanvitor.fengche.lib.car.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.car.view.edit.AutoAdvertisementActivity;

public class CarLibOneWordAdRouter {

    /**
     * Unlike the description router, this sends no mileage or first plate date.
     */
    public static void oneWordAd(Context ctx, int requestCode,
            String carId, String brand, String series, String model, String content,
            Boolean isBackSave) {
        Intent oneWordAdIntent = new Intent(ctx, AutoAdvertisementActivity.class);
        oneWordAdIntent.putExtra("CAR_BRAND", brand);
        oneWordAdIntent.putExtra("CAR_SERIES", series);
        oneWordAdIntent.putExtra("CAR_MODEL", model);
        oneWordAdIntent.putExtra("CAR_ID", carId);
        oneWordAdIntent.putExtra("CONTENT", content);
        oneWordAdIntent.putExtra("rnRequestCode", requestCode);
        oneWordAdIntent.putExtra("isBackSave", isBackSave);
        ctx.startActivity(oneWordAdIntent);
    }
}
