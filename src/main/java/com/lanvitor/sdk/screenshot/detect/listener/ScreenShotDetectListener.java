/*
 * Receives a detected screenshot path and an extras map keyed by the constants below;
 * DetectManager fills type, activity, title and intent.
 */
package com.lanvitor.sdk.screenshot.detect.listener;

import java.util.Map;

public interface ScreenShotDetectListener {

    String EXT_TYPE = "type";
    String EXT_CUR_ACTIVITY = "activity";
    String EXT_CUR_TITLE = "title";
    String EXT_CUR_INTENT = "intent";

    void onDetect(String path, Map<String, Object> extras);
}
