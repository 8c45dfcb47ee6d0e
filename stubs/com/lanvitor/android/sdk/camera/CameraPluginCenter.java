// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given: a
// device-bound camera with its plugin screens): the route entry that opens the camera. There is
// no camera here, so the caller is answered at once that nothing was taken.
package com.lanvitor.android.sdk.camera;

import android.content.Context;

import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

public class CameraPluginCenter {

    public static void startCamera(Context context, int routerId, Map params) {
        answerNoCamera(routerId, params);
    }

    public static void openPresent(Context context, int routerId, Map params) {
        answerNoCamera(routerId, params);
    }

    private static void answerNoCamera(int routerId, Map params) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", false);
        result.put("msg", "没有可用的相机");
        if (params != null && params.get("plugin") != null) {
            result.put("plug", params.get("plugin"));
        }
        Router.invokeCallback(routerId, result);
    }
}
