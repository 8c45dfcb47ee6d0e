package com.lanvitor.fengche.android.sdk.basicwebview.bridge.img;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.CutImageItem;
import com.lanvitor.android.webview.bean.ResultCutImageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static forms of the CutImageBridge default methods, taking the receiver as _this.
 */
public abstract class CutImageBridge$$CC {
    public static void defaultRouterCutImage(CutImageBridge _this, Context context, final Tower tower, List handleIds) {
        try {
            CutImageItem data = (CutImageItem) tower.getData();
            Map<String, Object> params = new HashMap<>();
            params.put("imageUrl", data.getImageUrl());
            // The dimensions are stringified just as in the interface default.
            params.put("width", String.valueOf(data.getWidth()));
            params.put("height", String.valueOf(data.getHeight()));
            RouteIntent intent = RouteIntent.createWithParams("cutImage", "open", params);
            Object handleResult = Router.parse(intent).call(context, result -> {
                String url = (String) result.get("url");
                String imageUrl = (String) result.get("result");
                // The argument order is ("result", "url"), the same as the interface.
                tower.setResult(new ResultCutImageItem(imageUrl, url));
            });
            // A non-Integer return is ignored.
            if (handleResult instanceof Integer) {
                handleIds.add((Integer) handleResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public static String nameOfBridge(CutImageBridge _this) {
        return "CutImageBridge";
    }
}
