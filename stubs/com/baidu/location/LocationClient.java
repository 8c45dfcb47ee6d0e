// Stand-in for com.baidu.location.LocationClient of the Baidu location SDK (not served). There is
// no positioning service here: start() answers each listener, on the main thread, with the last
// fix set through setLastKnown (an empty fix, with no city, when none was set), as the SDK does when
// it cannot locate.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation lastKnown;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Sets the fix that later start() calls report (the device's position). */
    public static void setLastKnown(BDLocation location) {
        lastKnown = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation fix = lastKnown != null ? lastKnown : new BDLocation();
                for (BDLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
