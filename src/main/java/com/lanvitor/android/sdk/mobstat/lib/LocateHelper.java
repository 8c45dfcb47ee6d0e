/*
 * Reads the device's last known position from the network location provider. When nothing is
 * cached, it asks that provider for a single update through a listener that unregisters itself on
 * any callback. A missing location permission always ends in null rather than an exception, and a
 * flag records that an update request was made.
 */
package com.lanvitor.android.sdk.mobstat.lib;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class LocateHelper {
    private LocationManager mLocationManager;
    /**
     * Set by requestLocate even when the manager refused the request for lack of permission, and
     * never cleared afterwards.
     */
    private boolean mLocationRequested = false;
    private LocationListener mLocationListener;

    public LocateHelper(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only the network provider is consulted, so a device with just GPS enabled gets no location
     * here.
     */
    private boolean checkLocateEnabled() {
        return mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Returns null when the network provider is off, when permission is missing, or when no fix is
     * cached even after a request. The second read returns whatever the manager holds at that
     * moment, because the requested update arrives later through the listener.
     */
    public Location getLocation() {
        Location result = null;

        if (!checkLocateEnabled()) {
            return result;
        }

        try {
            result = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (result == null) {
                requestLocate();
                result = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            return result;
        } catch (SecurityException e) {
            return null;
        }
    }

    private void requestLocate() {
        // Every callback, not only a new location, removes the listener, so the first event of any
        // kind ends the request.
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                removeUpdateListener();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                removeUpdateListener();
            }

            @Override
            public void onProviderEnabled(String provider) {
                removeUpdateListener();
            }

            @Override
            public void onProviderDisabled(String provider) {
                removeUpdateListener();
            }
        };

        try {
            mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, mLocationListener, null);
        } catch (SecurityException e) {

        }
        // Reached whether or not requestSingleUpdate threw.
        mLocationRequested = true;
    }

    /**
     * Does nothing before any request has been made, and ignores a refused permission on removal.
     */
    private void removeUpdateListener() {
        if (mLocationListener != null) {
            try {
                mLocationManager.removeUpdates(mLocationListener);
            } catch (SecurityException e) {

            }
        }
    }


    public boolean locationRequested() {
        return mLocationRequested;
    }
}
