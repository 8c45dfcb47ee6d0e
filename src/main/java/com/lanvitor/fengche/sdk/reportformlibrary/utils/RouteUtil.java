/*
 * Hands work to handlers looked up by string name through IntellijCall; each method names a target
 * and an action and passes its arguments as keyed values.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

public class RouteUtil {
    /**
     * exitType and reason travel under the keys name and password, and the flag as the string true
     * or false.
     */
    public static void exitAccount(@NonNull Context ctx, String exitType, String reason, boolean withLoginAction) {
        IntellijCall.create("exitFCAccount", "handle")
                .put("name", exitType)
                .put("password", reason)
                .put("withLoginAction", String.valueOf(withLoginAction))
                .call(ctx);
    }
    public static void sendException(Exception e) {
        IntellijCall.create("bugtags", "sendException")
                .put("exception", e)
                .call();
    }

    public static void errorHandle(Context context,ResponseError error) {
        IntellijCall.create("errorHandler", "open")
                .put("errorInfo", error)
                .call(context);
    }
}
