/*
 * Forwards key-value tags and log lines to the Bugtags crash reporter, and on a background thread
 * tags later crash reports with the build stamp, version code and first cached login name.
 */
package com.lanvitor.fengche.basiclibrary.utils.bugtags;

import android.os.AsyncTask;

import com.bugtags.library.Bugtags;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.lang.reflect.Type;
import java.util.List;

public class BugtagsUtils {

    public static void tagCrashData(String key, String value) {
        Bugtags.setUserData(key, value);
    }

    public static void tagCrashLog(String value) {
        Bugtags.log(value);
    }

    public static void addRecentCrashUserInfo() {
        // The work runs on the shared AsyncTask pool, so the tags appear some time after this
        // method returns.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            // A missing loginList entry falls back to the JSON "[]", which parses to an empty list
            // and leaves both tags unset.
            List<String> loginList = SingleInstanceUtils.getGsonInstance().fromJson(CacheDataUtil.getPrefData("loginList", "[]"), listType);
            if (loginList != null && !loginList.isEmpty()) {
                tagCrashData("build_stamp", FCAppRuntimeEnv.getENV().getEnvValue("buildStamp") + "_" + FCAppRuntimeEnv.getENV().getEnvValue("versionCode"));
                tagCrashData("username", loginList.get(0));
            }
        });
    }
}
