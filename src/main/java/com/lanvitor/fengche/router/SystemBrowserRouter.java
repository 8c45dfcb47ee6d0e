package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.util.NavigationUtils;

/**
 * 系统浏览器打开链接 (route "systemUrl")
 */
public class SystemBrowserRouter {

    public static void open(Context context, String url) {
        NavigationUtils.openBrowser(context, url);
    }
}
