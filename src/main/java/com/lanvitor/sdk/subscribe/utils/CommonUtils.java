/*
 * Static helpers for Android UI code: a click debouncer built on shared static state, a recursive
 * conversion of org.json trees into plain Maps and Lists, and hiding the soft keyboard. The two
 * JSON methods call each other through convertJsonValue to walk nested objects and arrays.
 */
package com.lanvitor.sdk.subscribe.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    public static Activity mainActivity;
    private static String logTag = "CommonUtils";

    public  static  final String KEY_COMMUNAL_FRIENDS="key_communal_friends";

    /**
     * 记录上次点击的控件ID和点击时间
     */
    private static int lastClickViewId = 0;
    /**
     * This state is shared by every view, so an accepted click on one view changes the check for
     * all others.
     */
    private static long lastClickTime = 0;


    /**
     * Returns true when a click should be ignored, and records the click as the new last one only
     * when it returns false.
     */
    public static boolean isFastDoubleClick(View v) {

        long time = System.currentTimeMillis();

        // A Long tag under key -20000 holds a deadline; until it passes the click is blocked, and
        // this path leaves the last-click state unchanged.
        if (
                v.getTag(-20000) != null && v.getTag(-20000) instanceof Long) {
            if ((long) v.getTag(-20000) > time) {

                Log.d(logTag, "Click prevented before " + v.getTag(-20000));
                return true;

            }
        }
        long timeDiff = time - lastClickTime;


        // Example: last accepted click on view A at t=0; A again at 400 ms is blocked, view B at
        // 400 ms passes and becomes the last, B at 250 ms would be blocked.
        if (lastClickViewId == v.getId()&&timeDiff<500) {
            Log.d(logTag, "isFastDoubleClick:same view");

            return true;
        }

        // Rejected clicks never move lastClickTime, so each window is measured from the last
        // accepted click.
        if (timeDiff < 300) {
            Log.d(logTag, "isFastDoubleClick:not same view");
            return true;
        } else {
            lastClickViewId = v.getId();
            lastClickTime = time;
            return false;
        }
    }


    /**
     * A null object gives an empty map; a key whose get throws is logged and left out, and values
     * other than objects or arrays go in unchanged.
     */
    public static Map<String, Object> jsonObject2Map(JSONObject jsonObject) {
        Map<String, Object> retMap = new HashMap<String, Object>();
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    retMap.put(key, convertJsonValue(jsonObject.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return retMap;
    }

    private static Object convertJsonValue(Object jsonValue) {
        if (jsonValue instanceof JSONObject) {
            return jsonObject2Map((JSONObject) jsonValue);
        } else if (jsonValue instanceof JSONArray) {
            return jsonArray2List((JSONArray) jsonValue);
        }
        return jsonValue;
    }

    /**
     * Elements whose get throws are skipped, so later elements shift to lower indexes in the
     * result.
     */
    public static List<Object> jsonArray2List(JSONArray jsonArray) {
        List<Object> retList = new ArrayList<Object>();
        if (jsonArray != null) {
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                try {
                    retList.add(convertJsonValue(jsonArray.get(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return retList;
    }

//收起键盘


    public static void hideKeybord(Activity activity) {

        // Nothing is hidden when no view has focus; the activity must not be null.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

}
