/*
 * Stores activities in SubsManager's shared map under string keys, as weak references, and later
 * finishes every stored activity that is still alive. The weak references let a stored activity be
 * garbage collected, and closeSavedActivity then skips entries whose referent is gone.
 */
package com.lanvitor.subscribe.utils;

import android.app.Activity;

import com.lanvitor.subscribe.manager.SubsManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SubsUtils {

    public static void saveActivity(String key, Activity activity) {
        WeakReference<Activity> weakReference = new WeakReference<Activity>(activity);
        // Reusing a key replaces the earlier reference, since HashMap.put overwrites the old
        // value.
        SubsManager.getInstance().getActivityMap().put(key, weakReference);
    }

    public static void closeSavedActivity() {
        Map<String, WeakReference<Activity>> activityMap = SubsManager.getInstance().getActivityMap();
        closeSavedActivity(activityMap);
    }

    public static void closeSavedActivity(Map<String, WeakReference<Activity>> activityMap) {
        Set<Map.Entry<String, WeakReference<Activity>>> entries = activityMap.entrySet();
        Iterator<Map.Entry<String, WeakReference<Activity>>> iterator = entries.iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, WeakReference<Activity>> next = iterator.next();
            WeakReference<Activity> weakReference = next.getValue();
            // A null reference and a cleared one both yield null and are skipped; the entries
            // themselves stay in the map.
            Activity activity = weakReference != null ? weakReference.get() : null;
            if (activity != null) {
                activity.finish();
            }
        }
    }


}
