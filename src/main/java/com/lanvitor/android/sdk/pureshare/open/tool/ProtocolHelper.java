package com.lanvitor.android.sdk.pureshare.open.tool;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

/**
 * Opens pages through the router.
 */
public class ProtocolHelper {

    /**
     * Opens the url in the app's web view ("webv" route). A path without a host is taken on the
     * backend named by the setting.
     */
    public static void routerStartWebv(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("/")) {
            String backend = System.getProperty(BaseUrlSelector.BACKEND_SETTING, "");
            url = (backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend) + url;
        }
        Router.start(context, RouteIntent.createWithParams("webv", "open", "url", url));
    }
}
