/*
 * Callback pair for a location request: either a successful AMap fix or an error.
 */
package com.lanvitor.android.sdk.location;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;

public interface SCLocationListener {
    void onAMapLocation(@NonNull AMapLocation location);

    void onError(SCLocationError error);
}
