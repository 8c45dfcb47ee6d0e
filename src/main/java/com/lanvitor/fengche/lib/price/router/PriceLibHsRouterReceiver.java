/*
 * Packs a scanned vehicle's brand, series and model codes and names, plus its VIN, into one object
 * and passes it on. setScanInfo returns a PriceLibScanInfoVO to the screen that started the
 * current Activity and then closes it. goPriceHome adds a model-code list, builds a
 * ChoiceParamsBean and hands it to PriceLibAppProxy.DFC.fromDfcVin.
 */
package com.lanvitor.fengche.lib.price.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.PriceLibScanInfoVO;

@Keep
public class PriceLibHsRouterReceiver {

    /**
     * The context must be an Activity; any other Context makes the casts below throw
     * ClassCastException.
     */
    public static void setScanInfo(Context context, String brandCode, String brandName, String seriesCode, String seriesName, String modelCode, String modelName, String vinCode) {
        PriceLibScanInfoVO vo = new PriceLibScanInfoVO();
        vo.setBrandCode(brandCode);
        vo.setBrandName(brandName);
        vo.setSeriesCode(seriesCode);
        vo.setSeriesName(seriesName);
        vo.setModelCode(modelCode);
        vo.setModelName(modelName);
        vo.setVinCode(vinCode);
        Intent intent = new Intent();
        // Whoever reads the result must use this same extra key. setResult comes before finish
        // because the result is delivered once the Activity finishes.
        intent.putExtra("scanInfoVO", vo);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    public static void goPriceHome(Context context, String mBrandCode, String mBrandName, String mSeriesCode, String mSeriesName, String mModelCode, String mModelName, String mVinCode, String mModelCodes){
        ChoiceParamsBean choiceParamsBean = new ChoiceParamsBean();
        choiceParamsBean.mBrandCode = mBrandCode;
        choiceParamsBean.mBrandName = mBrandName;
        choiceParamsBean.mSeriesCode = mSeriesCode;
        choiceParamsBean.mSeriesName = mSeriesName;
        choiceParamsBean.mModelCode = mModelCode;
        choiceParamsBean.mModelName = mModelName;
        choiceParamsBean.mVinCode = mVinCode;
        choiceParamsBean.mModelCodes = mModelCodes;
        PriceLibAppProxy.DFC.fromDfcVin(context, choiceParamsBean);
    }
}
