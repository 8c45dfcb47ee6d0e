package com.lanvitor.fengche.sdk.settinglibrary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

import java.util.Map;

/**
 * The settings library's routes into the app: protocols, web pages, the common error handler,
 * bug reports and tracking.
 */
public class RouteUtil {

    private static final String TAG = "SettingRouteUtil";
    private static final String DEFAULT_ACTION = "open";

    public static void processProtocol(Context context, String scheme) {
        Router.start(context, RouteIntent.createWithParams("processProtocol", DEFAULT_ACTION, "protocol", scheme));
    }

    public static void openWeb(Context context, String url) {
        Router.start(context, RouteIntent.createWithParams("webv", DEFAULT_ACTION, "url", url));
    }

    /** 通用的错误处理 */
    public static void commonError(Context context, ResponseError err) {
        Router.start(context, RouteIntent.createWithParams("errorHandler", DEFAULT_ACTION, ResponseError.makeRouterParam(err)));
    }

    public static void bugtagsLog(String message) {
        // A null context is passed because logging opens no screen.
        Router.start(null, RouteIntent.createWithParams("bugtags", "log", "message", message));
    }

    public static void bugtagsException(Exception ex) {
        Router.start(null, RouteIntent.createWithParams("bugtags", "sendException", "exception", ex));
    }

    public static void addBury(@NonNull String buryType) {
        addBury(buryType, null);
    }

    /** Tracking must never break the caller, so exceptions are logged and swallowed. */
    public static void addBury(@NonNull String buryType, Map<String, String> params) {
        try {
            IntellijCall.create("bury", "onEvent")
                    .put("buryType", buryType)
                    .put("params", params)
                    .call();
        } catch (Exception e) {
            Log.e(TAG, "bury failed", e);
        }
    }
}
