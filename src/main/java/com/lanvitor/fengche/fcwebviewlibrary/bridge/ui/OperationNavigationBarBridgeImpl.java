/*
 * Registers the "operationNavigationBar" JS bridge, which lets a page show or hide the title bar.
 * The callback reads the boolean "isHide" from the payload. It hands that value, together with the
 * title bar given at construction, to the animation helper. Any exception from the cast or the
 * animation is logged under the base activity's class name, and nothing is reported back to the
 * page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.ui;

import android.support.annotation.NonNull;
import android.util.Log;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;
import com.lanvitor.fengche.fcwebviewlibrary.activity.BaseSCCTowerActivity;
import com.lanvitor.fengche.fcwebviewlibrary.anim.TitleBarAnimAction;

import java.util.Map;

/**
 * H5通过调用jsBridge, 控制当前WebViewActivity的titleBar的显示隐藏
 */
public class OperationNavigationBarBridgeImpl implements LogicBridge {

    private final TitleBarAnimAction titleBarAnim;
    private final BasicWebViewTitleBar titleBar;

    public OperationNavigationBarBridgeImpl(TitleBarAnimAction titleBarAnim,
                                            BasicWebViewTitleBar titleBar) {

        this.titleBarAnim = titleBarAnim;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "operationNavigationBar";
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {

                Map<Object, Object> data = tower.getData();
                try {
                    // A non-boolean value throws ClassCastException, which the catch below logs. A
                    // missing key passes null into operationTitleBar.
                    Boolean isHide = (Boolean) data.get("isHide");
                    titleBarAnim.operationTitleBar(isHide, titleBar);
                } catch (Exception e) {
                    Log.e(BaseSCCTowerActivity.class.getSimpleName(), e.getClass().getSimpleName(), e);
                }
            }
        };
    }

}
