package com.lanvitor.baselib.filter.utils;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * Makes the location client the area filters use to find the user's city.
 */
public class LocationHelper {

    public static LocationClient getLocationClient(Context context) {
        return new LocationClient(context.getApplicationContext());
    }
}
