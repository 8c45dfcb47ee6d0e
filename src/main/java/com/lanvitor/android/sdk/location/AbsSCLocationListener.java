/*
 * Turns the raw SCLocationListener callbacks into two abstract ones: a successful AMap fix becomes
 * an SCLocationEvent and goes to onLocationSuccess, and errors go unchanged to onLocationFail.
 */
package com.lanvitor.android.sdk.location;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.lanvitor.android.sdk.location.entity.SCLocationEvent;

public abstract class AbsSCLocationListener implements SCLocationListener {

    @Override
    public void onAMapLocation(@NonNull AMapLocation location) {
        // Subclasses receive only the mapped event and never the raw AMapLocation.
        SCLocationEvent scLocationEvent = SCLocationEvent.mapLocationEvent(location);
        onLocationSuccess(scLocationEvent);
    }

    @Override
    public void onError(SCLocationError error) {
        onLocationFail(error);
    }

    public abstract void onLocationFail(SCLocationError error);

    public abstract void onLocationSuccess(SCLocationEvent event);
}
