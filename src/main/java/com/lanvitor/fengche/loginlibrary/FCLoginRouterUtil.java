/*
 * Thin helpers that reach other modules through the router instead of direct calls. They build
 * route URLs or IntellijCall requests with named parameters and fire them with the given context.
 * Objects such as User are sent as JSON text from the shared Gson instance.
 */
package com.lanvitor.fengche.loginlibrary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Callable;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;

import java.net.URLEncoder;
import java.util.Collections;

public class FCLoginRouterUtil {
    public static void toast(Context context, String info) {
        // Null or empty messages are skipped without a router call.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FCToast", new MapBuilder<String, String>().and("info", info)));
    }

    /**
     * 登录成功后通过路由传递用户信息
     */
    public static void loginSuccess(Context context, @NonNull User user) {
        // The user goes out as Gson JSON, URL-encoded with the one-argument encoder, which uses
        // the platform default charset.
        Router.start(context, RouterUrlMaker.makeDfcProtocol("handle", "FC_Login_Success", new MapBuilder<String, String>().and("user", URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(user)))));
    }

    /**
     * 跳转滑动验证页面
     */
    public static void goSwipeCheck(Context context, String path, Callback callback) {
        // The target page URL is the host mapped to the sso key followed by path, encoded as one
        // parameter.
        Callable callable = Router.parse(RouterUrlMaker.makeDfcProtocolOpen(ActionAccountRouterConst.SWIPE_CHECK_FROM_MAIN, new MapBuilder<String, String>()
                // 使用 sso 环境的 host
                .and("url", URLEncoder.encode(HostEnvContext.getInstance().getHostMap().get("sso") + path))));

        try {
            // Any exception from the call is printed and swallowed, so this method never throws
            // from the routed call.
            callable.call(context, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveStringMemoryCache(Context context, String key, String value) {
        IntellijCall.create("saveMemoryCache", "handle")
                .put("memoryKey", key)
                .put("memoryInfo", value)
                .call(context);
    }

    public static void saveLongPrefCache(Context context, String key, Long value) {
        IntellijCall.create("saveLongPrefCache", "handle")
                .put("prefKey", key)
                .put("prefInfo", value)
                .call(context);
    }

    public static long getLongPrefCache(Context context, String key) {
        long result = 0L;
        try {
            // The routed result is cast to long; only a NumberFormatException is caught, in which
            // case 0 is returned, matching the default passed along.
            result = (long) IntellijCall.create("getLongPrefCache", "get")
                    .put("prefKey", key)
                    .put("default", 0L)
                    .call(context);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void refreshLoginStates(Context context, User user) {
        // Unlike loginSuccess, the JSON here is passed without URL encoding.
        Router.start(context,
                RouterUrlMaker.makeDfcProtocol("handle", ActionAccountRouterConst.REFRESH_LOGIN_STATUS,
                        new MapBuilder<String, String>().and("userGson", SingleInstanceUtils.getGsonInstance().toJson(user))));
    }

    public static void addLoginStates(Context context) {
        // No parameters are sent; the route name alone carries the request.
        Router.start(context,
                RouterUrlMaker.makeDfcProtocol("handle", ActionAccountRouterConst.ADD_LOGIN_STATUS,
                        Collections.<String, String>emptyMap()));
    }

    // 获取当前的登录状态
    public static boolean isLogin() {
        // Called without a context; the Object result is cast and unboxed to boolean.
        return (boolean) IntellijCall.create(ActionAccountRouterConst.CURRENT_LOGIN_STATE, "get").call();
    }
}
