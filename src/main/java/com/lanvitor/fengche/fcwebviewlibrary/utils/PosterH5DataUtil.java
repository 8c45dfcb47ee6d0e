/*
 * Reads one value from the H5 data map of a web view fragment as a string, returning null when the
 * map is missing or empty or the key has no value.
 */
package com.lanvitor.fengche.fcwebviewlibrary.utils;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;

import java.util.Map;

public class PosterH5DataUtil {
    public static String getValue(Fragment fragment, String key) {
        Map<Object, Object> map;
        if (fragment instanceof BasicWebViewFragment) {
            BasicWebViewFragment basicWebViewFragment = (BasicWebViewFragment) fragment;
            map = basicWebViewFragment.getH5Data();
        } else {
            TowerFragment posterFragment = (TowerFragment) fragment;
            map = posterFragment.getH5Data();
        }
        if (map == null || map.isEmpty()) {
            return null;
        }
        // String.valueOf turns a missing value into "null", so that case and a stored string
        // "null" both come back as null.
        String value = String.valueOf(map.get(key));
        if (TextUtils.equals(value, "null")) {
            return null;
        }
        return value;
    }
}
