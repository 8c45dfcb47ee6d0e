package com.lanvitor.fengche.lib.base.lifecycle;

import android.app.Activity;
import android.view.MotionEvent;

import com.lanvitor.fengche.util.fc.ActivityRecordUtil;

/**
 * The life-cycle steps of the base pages; the page in front is recorded for the modules
 * (ActivityRecordUtil).
 */
public class ActivityLifeIMP {

    private static final ActivityLifeIMP PROXY = new ActivityLifeIMP();

    public static ActivityLifeIMP getProxyInstance() {
        return PROXY;
    }

    public void onCreate(Activity activity) {
        ActivityRecordUtil.record(activity);
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
        ActivityRecordUtil.record(activity);
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
        ActivityRecordUtil.remove(activity);
    }

    public void dispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}
