/*
 * Writes a snapshot of up to ten running tasks from the activity manager to the debug log, one
 * formatted block per task, but only when the runtime environment reports a debugger build.
 * Exceptions raised while reading or formatting the tasks are caught and logged as errors instead
 * of propagating to the caller.
 */
package com.lanvitor.fengche.basiclibrary.log;

import android.app.ActivityManager;
import android.content.Context;

import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;

import java.util.List;

public class PageLogUtil {
    /**
     * Returns a new instance on every call rather than a shared singleton; the class holds no
     * state, so instances are interchangeable.
     */
    public static PageLogUtil getInstance() {
        return new PageLogUtil();
    }

    public void logAmsLog(Context context) {
        if (FCAppRuntimeEnv.getENV().isEnvDebugger()) {
            try {
                ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> list = null;
                if (mActivityManager != null) {
                    // At most 10 tasks are requested; a missing activity manager or an empty
                    // result ends the method without logging anything.
                    list = mActivityManager.getRunningTasks(10);
                }
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (ActivityManager.RunningTaskInfo runningTaskInfo : list) {
                    // Each task becomes one multi-line string holding its id, description,
                    // activity count, and top and base activities.
                    String temp = String.format("id=> %s \ndes=> %s \nnum=> %s \ntop_act=> %s \nbase_act=> %s\n", runningTaskInfo.id, runningTaskInfo.description, runningTaskInfo.numActivities, runningTaskInfo.topActivity, runningTaskInfo.baseActivity);
                    FLog.d(temp);
                }
            } catch (Exception e) {
                FLog.e(FLog.DEFAULT_TAG, e.getMessage(), e);
            }
        }
    }
}
