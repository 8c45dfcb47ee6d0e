/*
 * Turns network and server failures into user-facing Chinese messages and shows them through the
 * router call "wirelessToast". getMessage maps exception types to fixed texts, or for business
 * failures to the server's own message. showResponseMessage prefers the message in a wallet
 * Response and otherwise builds one from a default text and a network hint. showToast is the
 * single exit. It uses an application context fetched by reflection when the class loads; if that
 * lookup fails the context is null and no toast ever shows.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.api.Response;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.ext.BizFailureException;
import retrofit2.ext.HttpFailureException;
import retrofit2.ext.bean.StdResponse;

public final class NetworkToastUtil {
    /**
     * Set once when the class initialises. It holds the application context, which is why the
     * static-field lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    static final Context context = getApplicationContext();

    public static String getMessage(@Nullable final Throwable throwable, String defaultText) {
        // With no throwable the default text is returned unchanged, and a null default becomes "".
        if (throwable == null) {
            if (defaultText == null) return "";
            return defaultText;
        }

        String defaultMsg = throwable.getMessage();
        if (defaultMsg == null) defaultMsg = "";

        // Timeouts are checked first. The string test also catches an UnknownHostException that
        // only appears in another exception's message.
        if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
            defaultMsg = "网络访问超时";
        } else if (throwable instanceof UnknownHostException
            || throwable instanceof ConnectException
            || defaultMsg.contains("UnknownHostException")) {
            defaultMsg = "无法连接到服务器";
        } else if (throwable instanceof HttpFailureException) {
            // 网络错误
            defaultMsg = "网络返回了不正确的结果: "
                + ((HttpFailureException) throwable).getResponse().code();
        } else if (throwable instanceof BizFailureException) {
            defaultMsg = "业务处理失败";

            try {
                BizFailureException bfe = (BizFailureException) throwable;
                // Assumes the business data is a StdResponse. A wrong cast or a null throws and is
                // swallowed, so the text falls back to "业务处理失败" and is combined with the default
                // below.
                @SuppressWarnings("unchecked") StdResponse<String> resp = (StdResponse<String>) bfe.getBizDataCast();

                defaultMsg = resp.getMsg();

                if (defaultMsg == null) defaultMsg = defaultText == null ? "" : defaultText;

                // A server-supplied business message is returned alone, without the defaultText
                // wrapping applied below.
                return defaultMsg;
            } catch (Throwable e) {
            }
        }

        // A non-empty default wraps the detail: defaultText "加载失败" with a timeout gives
        // "加载失败(网络访问超时)".
        if (defaultText != null && defaultText.length() != 0)
            defaultMsg = defaultText + "(" + defaultMsg + ")";

        return defaultMsg;
    }

    public static void showMessage(@Nullable Throwable throwable, String defaultText) {
        showToast("", getMessage(throwable, defaultText));
    }

    public static void showResponseMessage(Response response, Throwable throwable, String defaultText) {
        // A response with a non-blank message wins. Otherwise the toast is built from the default
        // text plus a network hint, so default "网络异常" with a ConnectException gives "网络异常: 网络异常".
        if (response == null || StringUtils.isBlank(response.getMessage())) {
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isBlank(defaultText)) {
                sb.append(defaultText);
            }

            if (throwable != null) {
                if ((throwable instanceof ConnectTimeoutException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof ConnectException) || (throwable.getMessage() != null && throwable.getMessage().contains("UnknownHostException"))) {
                    if (sb.length() > 0) sb.append(": ");
                    sb.append("网络异常");
                }
            }

            // No toast appears when the default text is blank and the throwable is not one of the
            // network types.
            if (sb.length() > 0) showToast("", sb.toString());
        } else {
            String traceId = response.getTraceId();
            String message = response.getMessage();

            message = TextUtils.isEmpty(message) ? defaultText : message;
            // showToast reads only whether the trace id is empty: an empty or null trace id
            // switches the qrcode icon on, and any other value switches it off.
            showToast(traceId, message);
        }
    }

    public static void showResponseMessage(Response response, Throwable throwable, int defaultTextRes) {
        // Reads the string resource through the host application's resources, then delegates to
        // the String overload.
        String defaultText = Sdk.getHostInfo().getApplication().getResources().getString(defaultTextRes);
        showResponseMessage(response, throwable, defaultText);
    }

    // duration 2000
    // icon qrcode
    public static void showToast(String icon, String text) {
        // icon works only as a switch: empty gives icon "qrcode" with qrcodeText true, anything
        // else gives an empty icon with qrcodeText false.
        boolean qrcodeText = TextUtils.isEmpty(icon);
        icon = qrcodeText ? "qrcode" : "";
        // With the qrcode flag on, the toast is sent even when the text is empty.
        if (context != null && (!TextUtils.isEmpty(text) || qrcodeText)) {
            IntellijCall.create("wirelessToast", "open")
                .put("icon", icon)
                .put("text", text)
                .put("duration", 2000)
                .put("qrcodeText", qrcodeText)
                .call(context);
        }
    }

    @SuppressWarnings("all")
    @SuppressLint("PrivateApi")
    private static Context getApplicationContext() {
        try {
            /*
             * 这个类是hide的，通过反射获取。
             */
            Class<?> clz = Class.forName("android.app.ActivityThread");
            // ActivityThread is hidden from the public SDK, so the static currentActivityThread
            // and then getApplication are reached by reflection.
            Method m = clz.getMethod("currentActivityThread");
            Object obj = m.invoke(null, new Object[]{});
            m = clz.getMethod("getApplication");
            Application app = (Application) m.invoke(obj, new Object[]{});

            if (app != null) return app.getApplicationContext();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Any reflection failure or a null Application ends here with null, which makes showToast
        // do nothing.
        return null;
    }
}
