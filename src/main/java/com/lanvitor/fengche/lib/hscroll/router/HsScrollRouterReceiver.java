package com.lanvitor.fengche.lib.hscroll.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.hscroll.activity.HsModelConfigActivity;

/**
 * Opens the model configuration comparison (HsModelConfigActivity) for the car models matched to
 * a VIN.
 */
public class HsScrollRouterReceiver {

    /**
     * Route "hscrollReceiverProcess": from the brand confirmation; the chosen model comes back to
     * the calling activity's onActivityResult under reqCode.
     */
    public static void openConfig(Context context, int enterType, String vinCode, String carModels, int reqCode) {
        Intent intent = intent(context, enterType, vinCode, carModels);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, reqCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Route "DFCScanResult": from a VIN scan; the chosen model comes back through the route's
     * callback. The model codes are sent comma-joined.
     */
    public static class ScanResultRouter {
        public static void open(Context context, int requestCode, Integer type, String vinNumber, String[] modelCodes) {
            Intent intent = intent(context, type == null ? HsModelConfigActivity.ENTER_TYPE_DEFEAT : type, vinNumber,
                    modelCodes == null ? "" : TextUtils.join(",", modelCodes));
            intent.putExtra("__RouterId__", requestCode);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    private static Intent intent(Context context, int enterType, String vinCode, String carModels) {
        Intent intent = new Intent(context, HsModelConfigActivity.class);
        intent.putExtra("vin_code", vinCode);
        intent.putExtra("car_models", carModels);
        intent.putExtra(HsModelConfigActivity.ENTER_TYPE, enterType);
        return intent;
    }
}
