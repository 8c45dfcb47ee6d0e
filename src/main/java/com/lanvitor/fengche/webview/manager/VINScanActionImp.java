/*
 * Starts a VIN scan for a web page and returns the scanned code to its Tower. startVinScan
 * registers a VinBroadcastReceiver for "intent.action.maintenance.query" on the Activity, then
 * opens VinScanActivity with vinEnterType "maintenanceQuery". When the receiver's callback fires
 * with a non-empty "vinCode", {"vinCode": code} is set on the tower, and the receiver is
 * unregistered either way. The scanning flag records whether the receiver is registered, so
 * onDestroy unregisters only while a scan is still open.
 */
package com.lanvitor.fengche.webview.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.lanvitor.android.sdk.scanguy.vin.VinBroadCastCallback;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadcastReceiver;
import com.lanvitor.android.sdk.scanguy.vin.view.VinScanActivity;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerActionFactory;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerVINScanAction;

import java.util.HashMap;
import java.util.Map;

/**
 * startVinScan 开启扫一扫
 */
public class VINScanActionImp implements ITowerActionFactory<ITowerVINScanAction>, ITowerVINScanAction {

    private VinBroadcastReceiver vinReceiver;
    private boolean scanning = false;

    @Override
    public void startVinScan(final Context context, final Tower<Map, Object> tower) {
            // Non-Activity contexts start nothing, since the receiver is registered on an
            // Activity.
            if (context instanceof Activity) {
                startVinReceiver((Activity) context, tower);
                startVinScanActivity(context);
            }
    }


    @Override
    public void onDestroy(Activity activity) {
        if (vinReceiver != null && scanning) {
            activity.unregisterReceiver(vinReceiver);
            vinReceiver = null;
            scanning = false;
        }
    }

    private void startVinReceiver(final Activity activity, final Tower<Map, Object> tower) {
        IntentFilter intentFilter = new IntentFilter("intent.action.maintenance.query");
        // A receiver from a finished scan is reused, because the callback unregisters it but
        // leaves vinReceiver set.
        if (vinReceiver == null && !scanning) {
            vinReceiver = new VinBroadcastReceiver();
        }
        activity.registerReceiver(vinReceiver, intentFilter);
        scanning = true;
        // The callback is replaced on each start, so the result goes to the tower of the latest
        // call.
        vinReceiver.setCallback(new VinBroadCastCallback() {
            @Override
            public void showVinCode(Intent intent) {
                String vin = intent.getStringExtra("vinCode");
                // An empty or missing code still unregisters the receiver but sets no result on
                // the tower.
                if (!TextUtils.isEmpty(vin)) {
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("vinCode", vin);
                    tower.setResult(map);
                }
                activity.unregisterReceiver(vinReceiver);
                scanning = false;
            }
        });
    }

    private void startVinScanActivity(Context context) {
        Intent intent = new Intent(context, VinScanActivity.class);
        intent.putExtra("vinEnterType", "maintenanceQuery");
        context.startActivity(intent);
    }


    @Override
    public ITowerVINScanAction createActionImp() {
        return new VINScanActionImp();
    }
}
