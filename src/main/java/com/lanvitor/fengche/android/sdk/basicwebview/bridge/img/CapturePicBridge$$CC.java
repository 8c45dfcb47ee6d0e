package com.lanvitor.fengche.android.sdk.basicwebview.bridge.img;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static forms of the CapturePicBridge default methods, taking the receiver as _this.
 */
public abstract class CapturePicBridge$$CC {
    /**
     * Exceptions raised before the callback runs are printed and swallowed.
     */
    public static void defaultRouterCapturePic(CapturePicBridge _this, Context context, final Tower tower, List handleIds) {
        try {
            PickImageItem data = (PickImageItem) tower.getData();
            Map<String, Object> params = new HashMap<>();
            params.put("maxPicCount", data.getMaxPicCount());
            params.put("startNum", data.getStartNum());
            params.put("type", data.getFrom());
            params.put("pickerType", data.getPickerType());
            RouteIntent intent = RouteIntent.createWithParams("capturePic", "open", params);
            Object handleResult = Router.parse(intent).call(context, result -> {
                // With no "urls" entry the list is null, and the size call throws.
                List<String> pics = (List<String>) result.get("urls");
                tower.setResult(new ResultPickImageItem(pics.size(), pics));
            });
            // A non-Integer result leaves handleIds unchanged.
            if (handleResult instanceof Integer) {
                handleIds.add((Integer) handleResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public static String nameOfBridge(CapturePicBridge _this) {
        return "CapturePicBridge";
    }
}
