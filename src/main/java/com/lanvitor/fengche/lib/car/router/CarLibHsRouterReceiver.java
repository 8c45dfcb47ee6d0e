/*
 * Returns a scanned vehicle's brand, series, model and VIN to the screen that launched the caller.
 * It packs them into a CarLibScanInfoVO, sets that as an OK result and finishes the caller.
 */
package com.lanvitor.fengche.lib.car.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

import com.lanvitor.fengche.lib.car.model.assess.CarLibScanInfoVO;

@Keep
public class CarLibHsRouterReceiver {

    public static void setScanInfo(Context ctx, String brandCode, String brandName, String seriesCode, String seriesName,
                                   String modelCode, String modelName, String vinCode) {
        CarLibScanInfoVO scanInfoVO = new CarLibScanInfoVO();
        scanInfoVO.setBrandCode(brandCode);
        scanInfoVO.setBrandName(brandName);
        scanInfoVO.setSeriesCode(seriesCode);
        scanInfoVO.setSeriesName(seriesName);
        scanInfoVO.setModelCode(modelCode);
        scanInfoVO.setModelName(modelName);
        scanInfoVO.setVinCode(vinCode);

        // The result intent names no component. The launching screen reads the scanInfoVO extra in
        // onActivityResult, and ctx must be that Activity for the casts below.
        Intent intent = new Intent();
        intent.putExtra("scanInfoVO", scanInfoVO);
        ((Activity) ctx).setResult(Activity.RESULT_OK, intent);
        ((Activity) ctx).finish();
    }
}
