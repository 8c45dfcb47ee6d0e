package com.lanvitor.android.sdk.shareaction.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Checks that the host declares the callback activities a platform answers to: WeChat calls
 * &lt;package&gt;.wxapi.WXEntryActivity, DingTalk &lt;package&gt;.ddshare.DDShareActivity.
 */
public class ShareConfigUtil {

    public static boolean isConfigWeChat(Context context) {
        return hasActivity(context, context.getPackageName() + ".wxapi.WXEntryActivity");
    }

    public static boolean isConfigDingDing(Context context) {
        return hasActivity(context, context.getPackageName() + ".ddshare.DDShareActivity");
    }

    private static boolean hasActivity(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return infos != null && !infos.isEmpty();
    }
}
