// Stand-in for the maker's guide-window library (com.lanvitor.android.sdk.guidewindow, not given):
// the route entries that open the guide window shown after a share ("shareResultGuideHandler").
// There are no guide windows here: the caller is answered at once that none was shown.
package com.lanvitor.android.sdk.guidewindow.open;

import android.content.Context;

import com.lanvitor.android.router.core.Router;

import java.util.HashMap;
import java.util.Map;

public class ShareResultGuideOpenRouter {

    public static void openShareGuideWindowModule(Context context, int routerId, Boolean immediately) {
        answerNoWindow(routerId);
    }

    public static void openMiniProgramWindow(Context context, int routerId, Boolean immediately) {
        answerNoWindow(routerId);
    }

    private static void answerNoWindow(int routerId) {
        Map<String, Object> result = new HashMap<>();
        result.put("success", false);
        Router.invokeCallback(routerId, result);
    }
}
