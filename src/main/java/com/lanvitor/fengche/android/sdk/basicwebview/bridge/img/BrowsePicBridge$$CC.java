package com.lanvitor.fengche.android.sdk.basicwebview.bridge.img;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.BrowseImageItem;
import com.lanvitor.android.webview.bean.ResultBrowseImageItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static forms of the BrowsePicBridge default methods, taking the receiver as _this.
 */
public abstract class BrowsePicBridge$$CC {
    /**
     * Same steps as the interface default: any exception is printed and swallowed, and no handle
     * id is added.
     */
    public static void defaultRouterPicBrowser(BrowsePicBridge _this, Context context, Tower tower, List handleIds) {
        try {
            BrowseImageItem data = (BrowseImageItem) tower.getData();
            Map<String, Object> params = new HashMap<>();
            final List<String> pics = data.getPics();
            params.put("pics", pics.toArray(new String[0]));
            params.put("index", data.getIndex());
            params.put("enableDelete", data.isDeleteEnable() ? 1 : 0);
            RouteIntent intent = RouteIntent.createWithParams("browserPic", "open", params);
            Object handleResult = Router.parse(intent).call(context, result -> {
                // When "urls" is absent the callback returns quietly and reports nothing.
                List<String> paths = (List<String>) result.get("urls");
                if (null == paths) {
                    return;
                }
                // report the index of every picture that is no longer in the returned list
                if (paths.size() != pics.size()) {
                    for (int i = 0; i < pics.size(); ++i) {
                        String path = pics.get(i);
                        if (!paths.contains(path)) {
                            // One result per missing index, in ascending order.
                            tower.setResult(new ResultBrowseImageItem(i));
                        }
                    }
                }
            });
            if (handleResult instanceof Integer) {
                handleIds.add((Integer) handleResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public static String nameOfBridge(BrowsePicBridge _this) {
        return "BrowsePicBridge";
    }
}
