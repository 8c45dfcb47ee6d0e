/*
 * Registers the "setRefreshEnable" JS bridge, which lets a page turn pull-to-refresh on the swipe
 * layout on or off.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.ui;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.android.webview.helper.utils.MapUtil;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.activity.BaseSCCTowerActivity;

import java.util.Map;

public class SetRefreshEnableBridgeImpl implements LogicBridge {

    /**
     * This is the layout whose enabled flag the page toggles. It is fixed at construction, so
     * every call of this bridge acts on the same layout.
     */
    private final SwipeRefreshLayout refreshLayout;

    public SetRefreshEnableBridgeImpl(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "setRefreshEnable";
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map>() {
            @Override
            public void call(Tower<Map, Object> tower) {
                try {
                    //设置webView的下拉刷新是否可用
                    int show = MapUtil.optInt(tower.getData(), "show", 0);
                    // Only the value 1 enables refreshing. Any other value turns it off, including
                    // 0, the default passed to optInt. For example, show=2 disables it.
                    refreshLayout.setEnabled(show == 1);
                } catch (Exception e) {
                    // Failures while reading the payload or toggling the layout are only logged.
                    // The page never receives a result from this bridge.
                    Log.e(BaseSCCTowerActivity.class.getSimpleName(), e.getClass().getSimpleName(), e);
                }
            }
        };
    }
}
