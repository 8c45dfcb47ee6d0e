/*
 * Holds the file URI prefix used to load cached popup images, plus the event names recorded when a
 * popup is opened and closed.
 */
package com.lanvitor.android.sdk.dfc.popwindow;

public final class PopWindowConstant {
    public static final String URI_SCHEME_FILE = "file://";
    public static final String Click_PopWindow = "DFC_APP_TANKUANG_OPEN";
    public static final String Close_PopWindow = "DFC_APP_TANKUANG_CLOSE";
}
