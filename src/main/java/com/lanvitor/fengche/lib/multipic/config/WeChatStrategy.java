/*
 * Answers, once per process, whether an installed app package is at version 6.7.3 or later, using
 * the PackageManager held by MultiPicManager. The first query runs the lookup and caches the
 * result in the singleton; later queries return the cached value.
 */
package com.lanvitor.fengche.lib.multipic.config;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

public class WeChatStrategy {
    private static final WeChatStrategy instance = new WeChatStrategy();

    public static WeChatStrategy getInstance() {
        return instance;
    }

    private WeChatStrategy() {}

    private boolean versionUp673 = false;
    private boolean versionChecked = false;

    /**
     * versionChecked is set before the lookup, so a failed lookup (no PackageManager, package not
     * installed, no version name) is cached as false and never retried.
     */
    public boolean isWeChatVersionUp673() {
        if (versionChecked) {
            return versionUp673;
        } else {
            versionChecked = true;
            checkVersion();
            return versionUp673;
        }
    }

    private void checkVersion() {
        versionUp673 = false;
        PackageManager pm = MultiPicManager.getInstance().getPackageManager();
        if (pm != null) {
            try {
                String wechatPackageName = "com.tencent.mm";
                PackageInfo info = pm.getPackageInfo(wechatPackageName, 0);
                if (info != null && info.versionName != null) {
                    String currentVersion = info.versionName;
                    String targetVersion = "6.7.3";
                    // A result of zero or more counts as recent enough, so exactly 6.7.3 returns
                    // true.
                    versionUp673 = compareVersion(currentVersion, targetVersion) >= 0;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a negative, zero or positive difference. Segments are compared first by length, then
     * as strings, which orders plain numbers without parsing: for 6.7.10 against 6.7.3 the third
     * segments differ in length (2 vs 1), giving 1. If all shared segments match, the longer
     * version wins, so 6.7 against 6.7.3 gives -1.
     */
    private int compareVersion(String version1, String version2) {
        if (version1 == null || version2 == null) {
            throw new RuntimeException("版本号不能为空");
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        // 获取最小长度值
        int minLength = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // 循环判断每位的大小
        while (index < minLength
                && (diff = version1Array[index].length() - version2Array[index].length()) == 0
                && (diff = version1Array[index].compareTo(version2Array[index])) == 0) {
            index++;
        }
        diff = (diff != 0) ? diff : version1Array.length - version2Array.length;
        return diff;
    }


}
