/*
 * Handles three web page bridge calls. The route bridge flattens the page's parameter map into a
 * URL query on the route and dispatches it through the protocol jump utility. It passes a Tower
 * whose listeners write the outcome back into the bridge data. The picture bridge parks its
 * request in a static field and opens the picker activity. The GPS bridge requests one real-time
 * fix and reports its latitude and longitude through setResult.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.jockeyjs.JockeyHandler;
import com.lanvitor.android.jarvis.webview.bridge.model.JarvisWebviewData;
import com.lanvitor.android.jarvis.webview.bridge.model.ResultGPSItem;
import com.lanvitor.android.sdk.location.SCLocation;
import com.lanvitor.android.sdk.location.SCLocationError;
import com.lanvitor.android.sdk.location.SCLocationListener;
import com.lanvitor.android.sdk.location.entity.SCLocationEvent;
import com.lanvitor.android.webview.bean.PickImageItem;
import com.lanvitor.android.webview.bean.ResultPickImageItem;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.fcwebviewlibrary.manager.TowerActionManager;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JarvisWebViewRouter {

    public static class OpenVCBridgeRouter {

        public static void bridge(Context context, final String route, JarvisWebviewData<Map, Object> data,
                                  List<Integer> callbacks) {
            // An empty or null route is ignored, so this router sets no result for that call.
            if (!TextUtils.isEmpty(route)) {
                appendParamsAndRoute(context, route, data);
            }
        }

        /**
         * A null value gives key=, a String is URL-encoded as is, and any other value is first
         * turned into JSON by Gson. Pairs follow the map's key iteration order.
         */
        private static void appendParamsAndRoute(Context context, String route, JarvisWebviewData<Map, Object> data) {
            Gson gson = new Gson();
            Map params = data.getData();
            List<String> paramsList = new ArrayList<>();
            if (params != null) {
                for (Object key : params.keySet()) {
                    Object value = params.get(key);
                    if(value == null) {
                        paramsList.add(key + "=");
                    }else {
                        if (value instanceof String) {
                            paramsList.add(key + "=" + URLEncoder.encode(value.toString()));
                        } else {
                            paramsList.add(key + "=" + URLEncoder.encode(gson.toJson(value)));
                        }
                    }
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < paramsList.size(); i++) {
                stringBuilder.append(paramsList.get(i));
                if (i != paramsList.size() - 1) {
                    stringBuilder.append("&");
                }
            }
            if (stringBuilder.length() != 0) {
                //有参数拼接参数
                if (route.contains("?")) {
                    route = route + "&" + stringBuilder;
                } else {
                    route = route + "?" + stringBuilder;
                }
            }

            parseProtocolWithTower(context, route, data);
        }

        private static void parseProtocolWithTower(Context context, String route, final JarvisWebviewData<Map, Object> data) {
            // Without a registered tower protocol action, the call stops here and the page gets no
            // result.
            if (TowerActionManager.getINSTANCE().getTowerProtocolAction() == null) {
                return;
            }
            // The Tower receives the original parameter map, not the encoded query. Both its
            // completion listener and its result listener write into the same bridge data.
            final Tower tower = new Tower(data.getData(), new JockeyHandler.OnCompletedListener() {
                @Override
                public void onCompleted(Map<Object, Object> response) {
                    data.setResult(response);
                }
            });
            tower.setOnResultListener(new Tower.OnResultListener() {
                @Override
                public void onResult(Object result) {
                    data.setResult(result);
                }
            });
            ProtocolJumpUtil.parseProtocolLogicalUtil(context, route, tower);
        }
    }

    // 拍照选图 Bridge，需要结合 SCCTowerAdapterJumpActivity 使用
    public static class CapturePicBridgeRouter {
        /**
         * Holds the latest picture request; each bridge call overwrites it, so only one request is
         * kept at a time.
         */
        public static JarvisWebviewData<PickImageItem, ResultPickImageItem> S_CUR_WEB_VIEW_DATA;

        public static void bridge(Context context, final JarvisWebviewData<PickImageItem, ResultPickImageItem> data,
                                  List<Integer> callbacks) {
            S_CUR_WEB_VIEW_DATA = data;
            // The picker type, start number and maximum picture count are read from the request
            // and passed to the picker activity.
            SCCTowerAdapterJumpActivity.startCapturePicBridge(context, data.getData().getPickerType(), data.getData().getStartNum(), data.getData().getMaxPicCount());
        }
    }

    // 定位 Bridge: one fix of the device for the page; a failed fix answers an empty result
    public static class GPSBridgeRouter {
        public static void bridge(Context context, final JarvisWebviewData<Void, ResultGPSItem> data,
                                  List<Integer> callbacks) {
            SCLocation.instance().requestRTLocation(new SCLocationListener() {
                @Override
                public void onAMapLocation(@NonNull AMapLocation aMapLocation) {
                    // The AMap fix is converted to an SCLocationEvent, and only its latitude and
                    // longitude are copied into the result.
                    SCLocationEvent event = SCLocationEvent.mapLocationEvent(aMapLocation);
                    ResultGPSItem item = new ResultGPSItem();
                    item.latitude = event.mGPSInfo.mLatitude;
                    item.longitude = event.mGPSInfo.mLongitude;
                    data.setResult(item);
                }

                @Override
                public void onError(SCLocationError error) {
                    data.setResult(null);
                }
            });
        }
    }
}
