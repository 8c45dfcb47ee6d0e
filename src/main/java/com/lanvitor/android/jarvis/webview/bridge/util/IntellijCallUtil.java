package com.lanvitor.android.jarvis.webview.bridge.util;

import android.content.Context;

import com.lanvitor.android.jarvis.webview.util.LogUtil;
import com.lanvitor.android.router.core.IntellijCall;

/**
 * Runs a router call from a bridge; a failed call is logged, not thrown at the page.
 */
public final class IntellijCallUtil {

    private IntellijCallUtil() {
    }

    public static Object safeIntellijCall(IntellijCall call, Context context) {
        try {
            return call.call(context);
        } catch (RuntimeException e) {
            LogUtil.instance().e("IntellijCall", e.getMessage());
            return null;
        }
    }
}
