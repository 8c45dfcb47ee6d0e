// Stand-in for com.umeng.analytics.MobclickAgent of the Umeng analytics SDK. The served
// analytics 8.0.0 jar cannot run without Umeng's common SDK, which is not served, so this plain
// stand-in takes its place: it records which pages are open and which activities are resumed,
// and sends nothing anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    private static final List<String> openPages = new ArrayList<>();
    private static int resumed;

    public static synchronized void onPageStart(String page) {
        openPages.add(page);
    }

    public static synchronized void onPageEnd(String page) {
        openPages.remove(page);
    }

    public static synchronized void onResume(Context context) {
        resumed++;
    }

    public static synchronized void onPause(Context context) {
        resumed = Math.max(0, resumed - 1);
    }

    /** The pages started and not yet ended. */
    public static synchronized List<String> getOpenPages() {
        return new ArrayList<>(openPages);
    }
}
