/*
 * Reports an analytics event through MobStat and echoes it to the debug log, attaching the
 * parameter map only when it holds entries.
 */
package com.lanvitor.fengche.router;

import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.android.sdk.mobstat.lib.MobStat;

import java.util.Map;

/**
 * 为RN UI编写的委托代理类
 *
 * Bury埋点
 *
 */
public class RouterBury {

    public static class Bury {
        public static void onEvent(String eventId, Map<String, String> map) {
            // A null or empty event id drops the call entirely, so nothing is sent or logged.
            if (!TextUtils.isEmpty(eventId)) {
                if (map != null && map.size() > 0) {
                    MobStat.onEvent(eventId, map);
                    Log.d("RouterBury", eventId + "\n" + map);
                } else {
                    MobStat.onEvent(eventId);
                    Log.d("RouterBury", eventId);
                }
            }

        }
    }
}
