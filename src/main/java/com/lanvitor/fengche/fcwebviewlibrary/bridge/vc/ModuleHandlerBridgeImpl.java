/*
 * Handles module-handler bridge calls. It turns the protocol and the payload into a router string,
 * calls that route, and forwards the router's result map to the page. The route is called with the
 * context given at construction, not the one passed to moduleHandler. Parse or call failures are
 * only printed, and the page then gets no result.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.vc;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.vc.ModuleHandlerBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.fcwebviewlibrary.utils.TowerRouterUtils;

import java.util.List;
import java.util.Map;

public class ModuleHandlerBridgeImpl implements ModuleHandlerBridge {

    private Context activity;

    public ModuleHandlerBridgeImpl(Context activity) {
        this.activity = activity;
    }

    @Override
    public void moduleHandler(Context context, String protocol, final Tower<Map, Object> tower, List<Integer> modules) {

        Log.i(SCCTowerActivity.TAG, "onOpenSV: protocol = [" + protocol + "], data = [" + tower.getData() + "]");

        String router = TowerRouterUtils.getRouter(protocol, tower.getData());
        try {
            Router.parse(router).call(activity, new Callback() {
                @Override
                public void onResult(Map<String, Object> resultInfo) {
                    // The result is set only when the router invokes onResult, which may happen
                    // after moduleHandler has returned.
                    tower.setResult(resultInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String nameOfBridge() {
        return ModuleHandlerBridge.super.nameOfBridge();
    }

}
