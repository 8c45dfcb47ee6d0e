// Stand-in for the app's hook into the maker's cuckoo log SDK (not given; the SDK's few given files
// stay out of the build, see README): RnSupport.pageEvent, which React Native pages call as they
// appear and disappear, writes the page to the android log, where the SDK's page track would note it.
package com.lanvitor.fengche;

import android.util.Log;

import java.util.Map;

public class CuckooInitHelper {

    public static final class RnSupport {

        public static void pageEvent(String action, Map<String, Object> arguments) {
            Log.d("Cuckoo", action + " " + arguments.get("module") + "/" + arguments.get("router"));
        }
    }
}
