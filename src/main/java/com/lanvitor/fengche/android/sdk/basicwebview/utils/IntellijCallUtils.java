/*
 * Runs an IntellijCall with a given Context, rethrowing its exception in debug builds and only
 * logging the message otherwise.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.utils;

import android.content.Context;

import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.fengche.android.sdk.basicwebview.config.BasicWebViewConfig;
import com.lanvitor.fengche.android.sdk.basicwebview.logger.BasicLogger;

public class IntellijCallUtils {
    private IntellijCallUtils() {
    }

    public static void safeIntellijCall(IntellijCall intellijCall, Context context) {
        try {
            intellijCall.call(context);
        } catch (Exception e) {
            // Rethrowing in debug mode makes routing failures crash during development, while
            // release builds keep running.
            if (BasicWebViewConfig.instance().isDebugger()) {
                throw e;
            }
            // Only the message is logged, so the stack trace is lost in release builds.
            BasicLogger.instance().any(e.getMessage());
        }
    }
}
