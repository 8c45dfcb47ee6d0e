/*
 * Static helpers that hand navigation and cross-module requests to the router: opening a customer
 * page or a web view by route, and passing exceptions, logout requests and response errors to
 * named handlers through IntellijCall.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

import java.net.URLEncoder;
import java.util.Map;

public class RouteUtil {

    public static void toCustomerDetail(Context activity, String customerID, String from) {
        // The arguments after "customer" and "open" are passed as key/value pairs: customerId and
        // enterType.
        RouteIntent intent = RouteIntent.createWithParams("customer", "open"
                , "customerId", customerID, "enterType", from);
        Router.start(activity, intent);
    }

    /**
     * bury event
     */
    public static void onBuryEvent(String event) {
        // Forwards with a null property map.
        onBuryEvent(event, null);
    }

    /**
     * bury event
     */
    public static void onBuryEvent(String event, Map<String, String> pros) {
    }

    public static void sendException(Exception e) {
        IntellijCall.create("bugtags", "sendException")
                .put("exception", e).call();
    }

    public static void toWebView(Context context, String url) {
        // A null URL opens nothing.
        if (url == null) {
            return;
        }
        Router.start(context, RouterUrlMaker.makeDfcProtocolOpen("webv", new MapBuilder().and(
                "url", URLEncoder.encode(url))));
    }

    /**
     * 退出FCAccount
     */
    public static void exitAccount(@NonNull Context context, String name, String password, boolean withLoginAction) {
        // The flag is sent as the string "true" or "false", like the other string-valued
        // parameters.
        IntellijCall call = IntellijCall.create("exitFCAccount", "handle")
                .put("name", name)
                .put("password", password)
                .put("withLoginAction", String.valueOf(withLoginAction));
        call.call(context);
    }

    public static void errorHandle(Context context, ResponseError error) {
        IntellijCall.create("errorHandler", "open")
                .put("errorInfo", error)
                .call(context);
    }

}
