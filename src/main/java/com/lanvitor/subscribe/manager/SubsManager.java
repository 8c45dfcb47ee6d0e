/*
 * Process-wide holder of a map from string keys to weakly held activities, filled by
 * SubsUtils.saveActivity and walked by SubsUtils.closeSavedActivity.
 */
package com.lanvitor.subscribe.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SubsManager {
    private static SubsManager instance;

    private Map<String, WeakReference<Activity>> activityMap = new HashMap<>();

    public Map<String, WeakReference<Activity>> getActivityMap() {
        return activityMap;
    }

    public void setActivityMap(Map<String, WeakReference<Activity>> activityMap) {
        this.activityMap = activityMap;
    }


    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static SubsManager getInstance() {
        if (null == instance) {
            instance = new SubsManager();
        }
        return instance;
    }
}
