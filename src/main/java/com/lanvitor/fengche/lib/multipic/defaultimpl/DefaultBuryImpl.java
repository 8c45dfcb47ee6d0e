/*
 * Default tracking that writes each event name and its parameters to the debug log under TAG.
 */
package com.lanvitor.fengche.lib.multipic.defaultimpl;

import android.util.Log;

import com.lanvitor.lib.tangram.base.IBury;

import java.util.Map;

/**
 * 埋点默认实现
 */
public class DefaultBuryImpl implements IBury {

    public static final String TAG = "DefaultBuryImpl";

    @Override
    public void onBury(String pageName, Map<String, String> params) {
        // Calls params.toString() directly, so this overload needs a non-null map.
        Log.d(TAG, "onBury:title=" + pageName + "  params=" + params.toString());
    }

    @Override
    public void onBury(String pageName) {
        Log.d(TAG, "onBury:title=" + pageName);
    }

}
