package com.lanvitor.android.sdk.scanguy.vin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by a screen that opened the VIN scan for one of the confirm actions
 * (ScanguyVinConstant.INTENT_ACTION_*); hands the confirmed VIN to its callback.
 */
public class VinBroadcastReceiver extends BroadcastReceiver {

    private VinBroadCastCallback callback;

    public void setCallback(VinBroadCastCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            callback.showVinCode(intent);
        }
    }
}
