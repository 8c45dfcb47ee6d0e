/*
 * Declares a web-view bridge for viewing pictures, with a default implementation that routes to
 * the "browserPic"/"open" handler. The tower's BrowseImageItem becomes route parameters. When the
 * route reports back, the returned URL list is compared with the original pictures, and the index
 * of each removed one is written back to the tower. An Integer returned by the router call is
 * appended to handleIds.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.img;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.BrowseImageItem;
import com.lanvitor.android.webview.bean.ResultBrowseImageItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface BrowsePicBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "BrowsePicBridge";
    }


    void browsePicBridge(Context context, Tower<BrowseImageItem, ResultBrowseImageItem> tower, List<Integer> handleIds);

    default void defaultRouterPicBrowser(Context context, Tower<BrowseImageItem, ResultBrowseImageItem> tower, List<Integer> handleIds) {
        try {
            BrowseImageItem data = tower.getData();

            Map<String, Object> params = new HashMap<>();
            final List<String> pics = data.getPics();
            // The list is passed as a String array, and the delete flag below is passed as 1 or 0
            // rather than a boolean.
            params.put("pics", pics.toArray(new String[0]));
            params.put("index", data.getIndex());
            params.put("enableDelete", data.isDeleteEnable() ? 1 : 0);

            RouteIntent intent = RouteIntent.createWithParams("browserPic", "open", params);
            final Object handleResult = Router.parse(intent).call(context, result -> {
                // The "urls" entry is cast to a list of the paths still present. A missing entry
                // ends the callback without setting any result.
                List<String> paths = (List<String>) result.get("urls");
                if (null == paths) {
                    return;
                }

                // report the index of every picture that is no longer in the returned list
                if (paths.size() != pics.size()) {
                    // Example: pics [a, b, c] and returned [a, c] give sizes 3 and 2, so only
                    // index 1 is reported. Equal sizes skip the scan, and setResult runs once per
                    // removed index.
                    for (int i = 0; i < pics.size(); i++) {
                        String path = pics.get(i);
                        if (!paths.contains(path)) {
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
}
