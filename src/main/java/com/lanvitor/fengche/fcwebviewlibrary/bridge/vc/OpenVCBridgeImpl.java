/*
 * Dispatches open-view bridge calls according to the last path segment of the protocol URI. A
 * payment segment goes to the payment action. A segment that the poster plugin claims is routed
 * directly, and its result is converted to JSON for the page. Anything else has the payload
 * appended as query parameters and is handed to the registered protocol action. The tower is
 * stored on the activity before any check, so even an empty protocol, which returns at once,
 * replaces the previously stored tower.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.vc;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc.OpenVCBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewConstant;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerPaymentAction;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerPosterPluginAction;
import com.lanvitor.fengche.fcwebviewlibrary.manager.TowerActionManager;
import com.lanvitor.fengche.fcwebviewlibrary.utils.JsonUtil;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenVCBridgeImpl implements OpenVCBridge {

    private SCCTowerActivity activity;

    public OpenVCBridgeImpl(SCCTowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openVCBridge(Context context, final String protocol, final Tower<Map, Object> tower, List<Integer> functionModules) {

        activity.setOpenVCBridgeTower(tower);
        if (TextUtils.isEmpty(protocol)) {
            return;
        }

        //检测是否对接了payment协议
        Uri parseUrl = Uri.parse(protocol);
        String funModuleName = parseUrl.getLastPathSegment();

        if (TextUtils.equals(funModuleName, FCWebViewConstant.PAYMENT)) {

            ITowerPaymentAction iTowerPaymentAction = TowerActionManager.getINSTANCE().getTowerActionImp(activity, ITowerPaymentAction.class);
            iTowerPaymentAction.onPaymentStart(activity, protocol, tower);

        } else {

            //检测是否是对接了poster
            boolean isPoster = TowerActionManager.getINSTANCE().getTowerActionImp(activity, ITowerPosterPluginAction.class) != null &&
                TowerActionManager.getINSTANCE().getTowerActionImp(activity, ITowerPosterPluginAction.class).protocolOfPosterBridge(funModuleName);
            if (isPoster) {
                Router.parse(protocol)
                    .call(activity, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> result) {
                            Gson gson = SingleInstanceUtils.getGsonInstance();
                            String value = gson.toJson(result);
                            tower.setResult(JsonUtil.stringToJson(value, true));
                        }
                    });

            } else {

                appendDataToUrl(protocol, tower);
            }
        }
    }

    /**
     * Builds a query string from every payload entry, appends it to the protocol, and then
     * dispatches the result. Null values become "key=", strings are URL-encoded as they are, and
     * other values are serialized to JSON with Gson before encoding. Keys are not encoded. For
     * example, {name:"a b", n:null} gives "name=a+b&n=". The order of the pairs follows the map's
     * iteration order.
     */
    private void appendDataToUrl(String protocol, final Tower<Map, Object> tower) {

        Gson gson = new Gson();
        Map data = tower.getData();

        List<String> paramsList = new ArrayList<>();
        if (data != null) {
            for (Object key : data.keySet()) {
                Object object = data.get(key);
                if (object == null) {
                    paramsList.add(key + "=");
                } else if (object instanceof String) {
                    paramsList.add(key + "=" + URLEncoder.encode(object.toString()));
                } else {
                    paramsList.add(key + "=" + URLEncoder.encode(gson.toJson(object)));
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paramsList.size(); i++) {
            sb.append(paramsList.get(i));
            if (i != paramsList.size() - 1) {
                sb.append("&");
            }
        }

        if (sb.length() != 0) {

            if (protocol.contains("?")) {
                protocol += "&" + sb;
            } else {
                protocol += "?" + sb;
            }
        }

        dispatchProtocol(activity, protocol, tower);
    }

    private void dispatchProtocol(SCCTowerActivity context, String protocol, Tower<Map, Object> tower) {
        // When no protocol action is registered, the call is dropped and the page never receives a
        // result.
        if (TowerActionManager.getINSTANCE().getTowerProtocolAction() != null) {
            TowerActionManager.getINSTANCE().getTowerProtocolAction().parseProtocol(context, protocol, tower);
        }
    }

    @Override
    public String nameOfBridge() {
        return OpenVCBridge.super.nameOfBridge();
    }

}
