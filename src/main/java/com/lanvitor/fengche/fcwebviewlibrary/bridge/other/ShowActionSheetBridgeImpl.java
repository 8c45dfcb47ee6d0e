/*
 * Shows an action sheet for the page and sends the choice back. The "showActionSheet" callback
 * wraps the page's data under "param" and asks the router's "dfcWeChatMgr" module to run
 * "showActionSheet" from the activity. When the router calls back, the result map is posted to the
 * page through the fragment as "onActionSheetSelect". A null tower or null data is logged and
 * dropped.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.util.Log;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 显示操作菜单，并把选择结果回传给网页
 */

public class ShowActionSheetBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;
    private final BasicWebViewFragment fragment;

    public ShowActionSheetBridgeImpl(FCBaseActivity activity, BasicWebViewFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                // Either null case ends the call with a warning. No route is requested, so the
                // page never receives "onActionSheetSelect".
                if (tower == null) {
                    Log.w(TAG, "showActionSheet() tower is null");
                    return;
                }
                if (tower.getData() == null) {
                    Log.w(TAG, "showActionSheet() tower.getData() is null");
                    return;
                }

                // The page's whole data map is nested unchanged under the single key "param", not
                // spread into the route parameters.
                Map<String, Object> map = new HashMap<>();
                map.put("param", tower.getData());

                // call, unlike Router.start, takes a callback, and that callback is how the
                // selection gets back to the page.
                Router.parse(RouteIntent.createWithParams("dfcWeChatMgr",
                        "showActionSheet",
                        map))
                        .call(activity, new com.lanvitor.android.router.core.Callback() {
                            @Override
                            public void onResult(Map<String, Object> map) {
                                // The router's result map is forwarded as-is to the fragment set
                                // at construction, under the bridge name the page must listen for.
                                fragment.postBridge("onActionSheetSelect", map);
                            }
                        });
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "showActionSheet";
    }

    /**
     * The log tag, with the same value as in ShowCustomKeyboardBridgeImpl.
     */
    public static final String TAG = "WeChatTower";

}
