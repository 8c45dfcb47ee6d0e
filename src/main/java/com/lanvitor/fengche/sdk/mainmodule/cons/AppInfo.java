/*
 * Holds the app's URI scheme as a compile-time string constant, so it is inlined wherever it is
 * used.
 */
package com.lanvitor.fengche.sdk.mainmodule.cons;

public class AppInfo {
    /** 应用scheme **/
    public static final String APP_SCHEME   = "dfc";
}
