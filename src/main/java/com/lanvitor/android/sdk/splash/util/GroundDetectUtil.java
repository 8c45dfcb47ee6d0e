/*
 * Reports app foreground and background changes by counting started activities in one lifecycle
 * callback and notifying listeners when the count crosses zero. init must run first, since every
 * other static method reads the shared Detector it creates. The Detector also keeps a weak
 * reference to the latest started activity for getForeActivity.
 */
package com.lanvitor.android.sdk.splash.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * 监听程序前后台状态变化
 * </p>
 */

@SuppressWarnings({"unused"})
@TargetApi(14)
public final class GroundDetectUtil {

    private static Detector sDetector;

    public static void init(Application app) {
        // Later init calls are ignored, so the callback is registered only once.
        if (sDetector == null) {
            sDetector = new Detector();
            app.registerActivityLifecycleCallbacks(sDetector);
        }
    }

    public static void init(Application app, OnGroundChangedListener listener) {
        init(app);
        addListener(listener);
    }

    // Null is skipped; adding the same listener twice makes it notified twice per change.
    public static void addListener(OnGroundChangedListener listener) {
        if (listener != null) {
            sDetector.mList.add(listener);
        }
    }

    public static void removeListener(OnGroundChangedListener listener) {
        if (listener != null) {
            sDetector.mList.remove(listener);
        }
    }

    public static boolean isInBackground() {
        return sDetector.isInBackground();
    }

    // Returns null before any start, after the held activity stops, or once it has been garbage
    // collected.
    public static Activity getForeActivity() {
        WeakReference<Activity> foreActivity = sDetector.mForeActivity;
        return foreActivity == null ? null : foreActivity.get();
    }

    private GroundDetectUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * 处理前后台转换事件
     */
    public interface OnGroundChangedListener {

        /**
         * @param isBackground 是否是后台
         * @param activity     引起进入前后台的activity
         */
        void onGroundChanged(boolean isBackground, Activity activity);

    }

    // 仅用于检测前后台转换
    static final class Detector implements Application.ActivityLifecycleCallbacks {
        final AtomicInteger mActiveCount = new AtomicInteger(0); // Number of Activities that are started.
        final List<OnGroundChangedListener> mList = new ArrayList<>(); // 监听者

        WeakReference<Activity> mForeActivity; // 前台Activity

        private Detector() {
        }

        boolean isInBackground() {
            return mActiveCount.get() == 0;
        }

        /**
         * 进入前台
         */
        @Override
        public void onActivityStarted(Activity activity) {
            // Set on every start, even when no event fires.
            mForeActivity = new WeakReference<>(activity);

            // Only the 0 to 1 step reports foreground: A starts (1, event fires), B starts (2), A
            // stops (1), and no event fires.
            if (mActiveCount.incrementAndGet() == 1) {
                // The copy lets listeners add or remove listeners inside their callback, and the
                // try keeps one failing listener from blocking the rest.
                for (OnGroundChangedListener listener : new ArrayList<>(mList)) {
                    try {
                        listener.onGroundChanged(false, activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * 进入后台
         */
        @Override
        public void onActivityStopped(Activity activity) {
            // Cleared only if the stopped activity is the one held, so an older activity stopping
            // keeps the newer reference.
            if (mForeActivity != null && mForeActivity.get() == activity) {
                mForeActivity = null;
            }
            // Only the last stop, reaching 0, reports background, passing that activity.
            if (mActiveCount.decrementAndGet() == 0) {
                for (OnGroundChangedListener listener : new ArrayList<>(mList)) {
                    try {
                        listener.onGroundChanged(true, activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    }


}
