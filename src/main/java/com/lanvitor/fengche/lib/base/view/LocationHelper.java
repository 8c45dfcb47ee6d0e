package com.lanvitor.fengche.lib.base.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.lanvitor.android.sdk.location.SCLocation;
import com.lanvitor.android.sdk.location.SCLocationError;
import com.lanvitor.android.sdk.location.SCLocationListener;

/**
 * 定位: one fix of the device through the app's location SDK (SCLocation), reported as its error
 * code (0 when located, positive when not), address, province and city.
 */
public class LocationHelper {

    public interface OnLocationListener {
        void onGetLocation(int errorCode, String address, String province, String city);
    }

    private LocationHelper() {
    }

    public static LocationHelper getInstance(Context context) {
        return new LocationHelper();
    }

    public void getLocationInfo(final OnLocationListener listener) {
        SCLocation.instance().requestRTLocation(new SCLocationListener() {
            @Override
            public void onAMapLocation(@NonNull AMapLocation location) {
                listener.onGetLocation(location.getErrorCode(), location.getAddress(),
                        location.getProvince(), location.getCity());
            }

            @Override
            public void onError(SCLocationError error) {
                // The SDK's own errors have negative codes; the listener takes a positive code as failure.
                listener.onGetLocation(Math.abs(error.getCode()), null, null, null);
            }
        });
    }
}
