/*
 * Wraps one AMapLocationClient and passes its callbacks to two listeners: a global one that stays
 * until it is replaced, and a per-request one that is dropped after its first result or error.
 * Each request stores its listener, checks five runtime permissions, then applies the option and
 * starts the AMap client. The AMap callback lands in onLocationResult, which saves a successful
 * fix to preferences as JSON before notifying anyone. syncGetLatestLocation reads that JSON back,
 * so it returns the last saved fix from any request, even after a restart. Preferences and context
 * come from SCLocation's resource manager, so SCLocation.init must have run first.
 */
package com.lanvitor.android.sdk.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.lanvitor.android.sdk.location.entity.SCLocationEvent;

/**
 * 高德地图的定位功能封装
 */
class SCLocationClient implements ILocationAction {
    private static final String TAG = SCLocationClient.class.getSimpleName();

    /**
     * The single AMap client of this instance; its callback listener is set once, in the
     * constructor.
     */
    private final AMapLocationClient mLocationClient;

    /**
     * Holds the latest request's listener. A new request overwrites it, so an earlier caller whose
     * result has not yet arrived gets no callback.
     */
    private SCLocationListener mCurrentAMapLocListener = null;
    private SCLocationListener mGlobalAMapLocListener = null;

    /**
     * Preference key under which the last successful fix is stored as JSON, in the preferences
     * file opened by SCLocation.
     */
    private static final String PREF_KEY_EVENT_INFO = TAG + "_SC_Event";

    /**
     * Despite its name, this creates a new client on every call; SCLocation calls it once, on the
     * first init.
     */
    public static SCLocationClient getInstance(Context appContext) {
        return new SCLocationClient(appContext);
    }

    private SCLocationClient(Context appContext) {

        final AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                onLocationResult(aMapLocation);
            }
        };

        mLocationClient = new AMapLocationClient(appContext);
        mLocationClient.setLocationListener(mLocationListener);
    }

    @Override
    public void setGlobalLocationListener(SCLocationListener listener) {
        mGlobalAMapLocListener = listener;
    }

    @Override
    public void requestRTLocation(SCLocationListener listener) {
        // Default options: high accuracy, a single fix, with address, the latest result for the
        // one-shot request, and mock locations rejected.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        //该方法默认为false。
        option.setOnceLocationLatest(true);
        option.setMockEnable(false);//No mock data

        requestAMapLocation(option, listener);
    }

    /**
     * SCLocationClient中只关注基础库提供的相关能力，高德相关能力就不再封装了
     */
    @SuppressWarnings("JavaDoc")
    @Override
    public void requestRTLocation(AMapLocationClientOption option, SCLocationListener listener) {
        // The caller's option is used exactly as given; none of the defaults above are added.
        requestAMapLocation(option, listener);
    }

    @NonNull
    @Override
    public SCLocationEvent syncGetLatestLocation() {
        String lastEvent = SCLocation.manager().getResourceManager().getPrefs().getString(PREF_KEY_EVENT_INFO, "");
        // A missing key yields the default, isEmpty is then true and the empty event is returned;
        // otherwise Gson restores the event that saveLocationInfoToLocal wrote.
        return TextUtils.isEmpty(lastEvent) ? SCLocationEvent.emptyEvent() : new Gson().fromJson(lastEvent, SCLocationEvent.class);
    }

    private void requestAMapLocation(AMapLocationClientOption option, SCLocationListener l) {
        if (mLocationClient == null) {
            if (l != null)
                l.onError(SCLocationError.NOT_INIT);
            return;
        }

        // The listener is stored before checkPermission so that the error path in onLocationError
        // can find it.
        mCurrentAMapLocListener = l;

        // If a permission is missing, the error goes to the global listener and to this
        // request's listener l, which is then released.
        if (!checkPermission()) {
            return;
        }

        if (SCLocation.manager().getResourceManager().isDebug())
            Log.d(TAG, option.toString());

        mLocationClient.setLocationOption(option);
        // A Throwable from startLocation is only logged; neither listener is told, and the current
        // listener stays set until a later result or error arrives.
        try {
            mLocationClient.startLocation();
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Permissions are checked in a fixed order and only the first missing one is reported. For
     * example, with fine location granted but coarse location denied, the error is
     * PERMISSION_ACCESS_COARSE_LOCATION, it reaches both listeners through onLocationError, and
     * the request is not started.
     */
    private boolean checkPermission() {
        Context context = SCLocation.manager().getResourceManager().getAppContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onLocationError(SCLocationError.PERMISSION_ACCESS_FINE_LOCATION);
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onLocationError(SCLocationError.PERMISSION_ACCESS_COARSE_LOCATION);
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            onLocationError(SCLocationError.PERMISSION_WRITE_EXTERNAL_STORAGE);
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            onLocationError(SCLocationError.PERMISSION_READ_EXTERNAL_STORAGE);
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            onLocationError(SCLocationError.PERMISSION_READ_PHONE_STATE);
            return false;
        }


        return true;
    }

    /**
     * 停止定位
     */
    @Override
    public void stopLocation() {
        // Stopping clears neither listener; a pending per-request listener stays stored until a
        // later callback or request replaces it.
        if (mLocationClient != null) //noinspection deprecation
            mLocationClient.stopLocation();
    }

    /**
     * The global listener hears first, then the per-request one, which is cleared so that a single
     * request gets at most one callback.
     */
    private void onLocationError(SCLocationError error) {
        if (mGlobalAMapLocListener != null) mGlobalAMapLocListener.onError(error);
        if (mCurrentAMapLocListener != null) {
            mCurrentAMapLocListener.onError(error);
            mCurrentAMapLocListener = null;//消费一次定位回调后即释放，避免触发多次回调
        }
    }

    private void onLocationResult(AMapLocation location) {
        // Only error code 0 counts as success; only such fixes are saved, each one overwriting the
        // previously stored location.
        if (location.getErrorCode() == 0) {

            saveLocationInfoToLocal(location);

            if (mGlobalAMapLocListener != null) mGlobalAMapLocListener.onAMapLocation(location);
            if (mCurrentAMapLocListener != null) {
                mCurrentAMapLocListener.onAMapLocation(location);
                mCurrentAMapLocListener = null;
            }
        } else {
            Log.w(TAG, "Error(" + location.getErrorCode() + "), " + location.getErrorInfo());
            SCLocationError error = SCLocationError.AMAP_SDK_ERROR;
            // The AMap code and message are copied onto the error before it is sent to the
            // listeners.
            error.setCode(location.getErrorCode());
            error.setMsg(location.getErrorInfo());
            onLocationError(error);
        }
    }

    private void saveLocationInfoToLocal(AMapLocation location) {
        // The mapped SCLocationEvent, the same type syncGetLatestLocation parses, is saved;
        // apply() updates the in-memory preferences at once, so a read that follows right away
        // already sees it.
        String content = new Gson().toJson(SCLocationEvent.mapLocationEvent(location));
        SCLocation.manager().getResourceManager().getPrefs().edit().putString(PREF_KEY_EVENT_INFO, content).apply();
    }
}
