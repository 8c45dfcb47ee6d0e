package com.lanvitor.fengche.basiclibrary;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * The running application and its info (with meta-data), set once when the app starts.
 */
public class AppInstance {

    public static Application INSTANCE;

    public static ApplicationInfo INFO_INSTANCE;

    private AppInstance() {
    }
}
