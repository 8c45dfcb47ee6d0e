/*
 * Asks the location SDK for a real-time fix and returns it to the page as a map, under the bridge
 * name "GPSBridge". SCLocation.instance().requestRTLocation reports asynchronously. On success the
 * fix is converted to an SCLocationEvent, and its coordinates, city and province are sent back. On
 * failure a toast is shown and an empty map is returned, so the page's call still completes.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.amap.api.location.AMapLocation;
import com.lanvitor.android.sdk.location.SCLocation;
import com.lanvitor.android.sdk.location.SCLocationError;
import com.lanvitor.android.sdk.location.SCLocationListener;
import com.lanvitor.android.sdk.location.entity.SCLocationEvent;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;

import java.util.Map;

/**
 * <p>
 * 获取当前定位到的用户位置
 */
public class GPSBridgeBridgeImpl implements LogicBridge {

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(final Tower<Map<Object, Object>, Object> tower) {

                SCLocation.instance().requestRTLocation(new SCLocationListener() {
                    @Override
                    public void onAMapLocation(@NonNull AMapLocation aMapLocation) {
                        SCLocationEvent scLocationEvent = SCLocationEvent.mapLocationEvent(aMapLocation);
                        Map data = new ArrayMap();
                        // The geopoint is latitude then longitude, joined by a comma with no
                        // space; for example 31.2 and 121.5 give "31.2,121.5".
                        data.put("geopoint", scLocationEvent.mGPSInfo.mLatitude + "," + scLocationEvent.mGPSInfo.mLongitude);
                        data.put("city", scLocationEvent.mAddressInfo.mCity);
                        // The province goes out under the key "state".
                        data.put("state", scLocationEvent.mAddressInfo.mProvince);

                        tower.setResult(data);
                    }

                    @Override
                    public void onError(SCLocationError e) {
                        FCWebViewRouterUtil.toast("位置获取失败");
                        // Failure returns an empty map rather than no result, so the page can tell
                        // it apart from success by the missing keys.
                        tower.setResult(new ArrayMap());
                    }
                });

            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "GPSBridge";
    }
}
