/*
 * Web bridge named setRefreshEnable that lets a page switch pull-to-refresh on or off for the
 * given SwipeRefreshLayout.
 */
package com.lanvitor.fengche.loginlibrary.bridge;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.android.webview.helper.utils.MapUtil;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.loginlibrary.webview.SwipeTowerActivity;

import java.util.Map;

public class SetRefreshEnableBridgeImpl implements LogicBridge {

    /**
     * Set once at construction; every callback toggles this same layout.
     */
    private final SwipeRefreshLayout refreshLayout;

    public SetRefreshEnableBridgeImpl(SwipeRefreshLayout refreshLayout) {

        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map>() {
            @Override
            public void call(Tower<Map, Object> tower) {
                try {
                    Map map = tower.getData();
                    // A missing show key reads as 0, so only show equal to 1 enables refresh; 0, 2
                    // or an absent key all disable it.
                    int isShow = MapUtil.optInt(map, "show", 0);
                    refreshLayout.setEnabled(isShow==1);
                } catch (Exception e) {
                    Log.e(SwipeTowerActivity.class.getSimpleName(), e.getClass().getSimpleName(), e);
                }
            }
        };
    }

    @Override
    @NonNull
    public String nameOfBridge() {
        return "setRefreshEnable";
    }

}
