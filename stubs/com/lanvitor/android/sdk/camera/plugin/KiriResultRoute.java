// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): the
// route that shows the camera's result pictures ("kirinShowImage"). There is no camera screen
// here: the caller is answered with the pictures it passed.
package com.lanvitor.android.sdk.camera.plugin;

import android.content.Context;

import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

public class KiriResultRoute {

    public static class ResultProtocol {
        public static void open(Context context, int routerId, Map params) {
            Map<String, Object> result = new HashMap<>();
            result.put("success", true);
            result.put("data", params == null ? new HashMap<>() : params);
            Router.invokeCallback(routerId, result);
        }
    }
}
