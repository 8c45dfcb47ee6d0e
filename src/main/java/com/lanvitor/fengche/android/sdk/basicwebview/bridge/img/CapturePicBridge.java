/*
 * Declares a bridge for capturing or picking pictures. Its default implementation passes the
 * request's picture limit, start number, source and picker type to the "capturePic"/"open" route.
 * The router callback reads the returned URL list and stores its size and contents on the tower.
 * An Integer returned by the call is recorded in handleIds.
 */
package com.lanvitor.fengche.android.sdk.basicwebview.bridge.img;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.InterceptBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface CapturePicBridge extends InterceptBridge {
    @NonNull
    @Override
    default String nameOfBridge() {
        return "CapturePicBridge";
    }

    void capturePicBridge(Context context, Tower<PickImageItem, ResultPickImageItem> tower, List<Integer> handleIds);

    default void defaultRouterCapturePic(Context context, final Tower<PickImageItem, ResultPickImageItem> tower, List<Integer> handleIds) {
        try {
            PickImageItem data = tower.getData();
            Map<String, Object> params = new HashMap<>();
            params.put("maxPicCount", data.getMaxPicCount());
            params.put("startNum", data.getStartNum());
            // The item's from value is sent under the key "type".
            params.put("type", data.getFrom());
            params.put("pickerType", data.getPickerType());

            RouteIntent intent = RouteIntent.createWithParams("capturePic", "open", params);
            final Object handleResult = Router.parse(intent).call(context, result -> {

                // The count stored in the result is always the size of this same list, so the two
                // fields of ResultPickImageItem agree.
                List<String> pics = (List<String>) result.get("urls");

                tower.setResult(new ResultPickImageItem(pics.size(), pics));
            });
            if (handleResult instanceof Integer) {
                handleIds.add((Integer) handleResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
