/*
 * A process-wide singleton that is both the public location API and its set-up point. init stores
 * the application context, opens a private preferences file, builds the resource manager and
 * creates the AMap-backed client. Each ILocationAction method then forwards to that client only
 * after checkInitSuc confirms init has run; otherwise it logs and does nothing, or returns an
 * empty event. SCLocationClient reads preferences and the context back through
 * manager().getResourceManager(), so init has to run before any request.
 */
package com.lanvitor.android.sdk.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Log;

import com.amap.api.location.AMapLocationClientOption;
import com.lanvitor.android.sdk.location.entity.SCLocationEvent;

/**
 * 定位服务（目前已接入高德地图SDK）
 */
public class SCLocation implements ILocationAction, ILocationManager {
    private static final String TAG = SCLocation.class.getSimpleName();

    /**
     * The instance holds only the application context, because init passes
     * context.getApplicationContext().
     */
    @SuppressLint("StaticFieldLeak")
    private static final SCLocation INSTANCE = new SCLocation();
    private static final String PREF_NAME = "sc_gps_location";
    private ILocationAction mSCLocationClient = null;
    private IResourceManager mIResourceManager = null;
    private SharedPreferences mPref = null;
    private Context mAppContext = null;

    private SCLocation() {
    }

    /**
     * 提供获取LocationAction的方法
     */
    public static ILocationAction instance() {
        return INSTANCE;
    }

    /**
     * 通常不需要直接使用此方法, 提供资源管理等内部能力
     */
    public static ILocationManager manager() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, boolean requestLocation) {
        // The resource manager is built only on the first init, so a later init with another
        // context keeps the first context and preferences.
        if (mIResourceManager == null) {
            createResourceManager(context.getApplicationContext());
        }
        // A second init only logs a stack trace; the existing client is kept and not replaced.
        if (mSCLocationClient != null)
            Log.e(TAG, "duplication init !!!!! needn't init twice...", new Throwable());
        else {
            mSCLocationClient = SCLocationClient.getInstance(this.mAppContext);
        }
        // With requestLocation set, a one-shot request starts with no per-request listener, so its
        // result goes only to the global listener and to the saved last location.
        if (requestLocation) {
            requestRTLocation(null);
        }
    }

    @Override
    public IResourceManager getResourceManager() {
        return mIResourceManager;
    }

    private void createResourceManager(Context appContext) {
        mAppContext = appContext;
        mPref = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // isDebug is hard-wired to false here, so the debug logging of options in SCLocationClient
        // stays off.
        mIResourceManager = new IResourceManager() {
            @Override
            public boolean isDebug() {
                return false;
            }

            @Override
            public SharedPreferences getPrefs() {
                return mPref;
            }

            @Override
            public Context getAppContext() {
                return mAppContext;
            }
        };
    }
    //---------------- -----------以下为接口实现区-------------------------//

    @Override
    public void setGlobalLocationListener(SCLocationListener listener) {
        if (checkInitSuc()) {
            mSCLocationClient.setGlobalLocationListener(listener);
        }
    }

    @Override
    public void requestRTLocation(SCLocationListener listener) {
        if (checkInitSuc()) {
            mSCLocationClient.requestRTLocation(listener);
        }
    }

    @Override
    public void requestRTLocation(AMapLocationClientOption option, SCLocationListener listener) {
        if (checkInitSuc()) {
            mSCLocationClient.requestRTLocation(option, listener);
        }
    }

    @NonNull
    @Override
    public SCLocationEvent syncGetLatestLocation() {
        // Before init this returns the empty event rather than throwing, which keeps the NonNull
        // contract.
        if (checkInitSuc()) {
            return mSCLocationClient.syncGetLatestLocation();
        } else {
            return SCLocationEvent.emptyEvent();
        }
    }

    @Override
    public void stopLocation() {
        if (checkInitSuc()) {
            mSCLocationClient.stopLocation();
        }
    }

    /**
     * A new Throwable is logged so that the log shows the stack of the caller that used the API
     * before init.
     */
    private boolean checkInitSuc() {
        if (mSCLocationClient == null) {
            Log.e(TAG, "ARE YOU Init this?????", new Throwable());
        }
        return mSCLocationClient != null;
    }

}
