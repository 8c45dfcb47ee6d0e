package com.lanvitor.android.sdk.shareaction.open;

import android.app.Activity;
import android.widget.Toast;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * "openWechat" route: opens the WeChat app (for example to scan a code there). The route's
 * callback gets "result": true when WeChat was opened.
 */
public class OpenWechatRouter {

    public static void shareTextToSession(Activity activity, int routerId) {
        IWXAPI api = ShareEngine.getIWXAPIEngine();
        boolean opened = api != null && api.isWXAppInstalled() && api.openWXApp();
        if (!opened) {
            Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
        }
        Map<String, Object> result = new HashMap<>();
        result.put("result", opened);
        Router.invokeCallback(routerId, result);
    }
}
