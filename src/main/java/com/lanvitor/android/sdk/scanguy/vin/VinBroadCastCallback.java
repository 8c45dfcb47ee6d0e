package com.lanvitor.android.sdk.scanguy.vin;

import android.content.Intent;

/** Gets the broadcast a confirmed VIN is sent with (its "vinCode" extra). */
public interface VinBroadCastCallback {
    void showVinCode(Intent intent);
}
