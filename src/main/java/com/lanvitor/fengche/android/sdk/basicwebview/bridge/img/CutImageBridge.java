/*
 * Declares a bridge for cropping an image. Its default implementation sends the image URL and
 * target width and height to the "cutImage"/"open" route. The router callback hands the returned
 * "url" and "result" strings to the tower as a ResultCutImageItem. An Integer handle from the call
 * is added to handleIds.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.img;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.CutImageItem;
import com.lanvitor.android.webview.bean.ResultCutImageItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface CutImageBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "CutImageBridge";
    }

    void cutImageBridge(Context context, Tower<CutImageItem, ResultCutImageItem> tower, List<Integer> handleIds);

    default void defaultRouterCutImage(Context context, final Tower<CutImageItem, ResultCutImageItem> tower, List<Integer> handleIds) {
        try {
            CutImageItem data = tower.getData();
            Map<String, Object> params = new HashMap<>();
            params.put("imageUrl", data.getImageUrl());
            // Width and height are converted with String.valueOf, so the route receives text
            // rather than numeric values.
            params.put("width", String.valueOf(data.getWidth()));
            params.put("height", String.valueOf(data.getHeight()));

            RouteIntent intent = RouteIntent.createWithParams("cutImage", "open", params);
            Object handleResult = Router.parse(intent).call(context, result -> {
                String url = (String) result.get("url");
                // The "result" entry is the first constructor argument and the "url" entry the
                // second.
                String imageUrl = (String) result.get("result");
                tower.setResult(new ResultCutImageItem(imageUrl, url));
            });
            if (handleResult instanceof Integer) {
                handleIds.add((Integer) handleResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
