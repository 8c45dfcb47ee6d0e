/*
 * Opens a place search for the page's keyword in an installed map app, trying one package first
 * and then a second. It shows a toast when neither is installed or when starting the app fails.
 * The page's callback is never used.
 */
package com.lanvitor.android.jarvis.webview.bridge.h5bridge.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lanvitor.android.jarvis.webview.bridge.JarvisWebviewJsBridge;
import com.lanvitor.android.jarvis.webview.bridge.callback.JsToNativeCallBack;
import com.lanvitor.android.jarvis.webview.bridge.model.MapBean;
import com.lanvitor.android.jarvis.webview.bridge.util.PackageUtil;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewManager;

/**
 * webview bridge for h5 to open amap or baidu map to get map
 */
public class MapBridge extends JarvisWebviewJsBridge<MapBean, Void> {
    private static final String MAP_BRIDGE = "MapBridge";

    @Override
    public void onTriggered(String callBackId, MapBean data, JsToNativeCallBack<Void> callBack) {
        Activity activity = JarvisWebviewManager.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        // The keyword is URI-encoded before it goes into the query, e.g. "coffee shop" becomes
        // "coffee%20shop", so spaces and symbols don't break the URI.
        String keyword = Uri.encode(data.getKeyword());
        Intent intent = new Intent();
        try {
            // prefer amap if installed, otherwise baidu map
            if (PackageUtil.isApplicationInstalled(activity, "com.autonavi.minimap")) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // %1s sets a minimum width of one, which never pads a non-empty string, so each
                // argument is inserted unchanged.
                intent.setData(Uri.parse(String.format("androidamap://poi?sourceApplication=%1s&keywords=%2s&dev=0",
                        "DemoApp", keyword)));
                intent.setPackage("com.autonavi.minimap");
                activity.startActivity(intent);
            } else if (PackageUtil.isApplicationInstalled(activity, "com.baidu.BaiduMap")) {
                intent.setData(Uri.parse(String.format("baidumap://map/place/search?query=%1s", keyword)));
                intent.setPackage("com.baidu.BaiduMap");
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "检测到您未安装地图应用,请去应用市场下载地图应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // If startActivity throws, for example because nothing can handle the URI, the same
            // not-installed toast is shown.
            e.printStackTrace();
            Toast.makeText(activity, "检测到您未安装地图应用, 请去应用市场下载地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String nameOfBridge() {
        return MAP_BRIDGE;
    }
}
