/*
 * Registers the "ControlWebVCBridge" JS bridge, which lets a page close the hosting activity or
 * show and hide the title bar's back and share items. The callback first answers the page with a
 * null result. It then matches the "action" string, ignoring case, against "close", "showShare",
 * "showBack", "hideBack" and "hideShare". A missing or unknown action does nothing. Showing share
 * also installs a click listener that asks the page, through the "RightSubBarEvent" bridge,
 * whether native code should handle the share. When the page says yes, the listener calls the
 * activity's native share.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.vc;

import android.support.annotation.NonNull;
import android.view.View;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar;
import com.lanvitor.fengche.fcwebviewlibrary.R;
import com.lanvitor.fengche.fcwebviewlibrary.activity.BaseSCCTowerActivity;

import java.util.Map;

/**
 * H5调用者通过bridge，
 *              1、关闭当前WebVC
 *              2、修改BasicWebActivityTitleBar中分享按钮的显示和隐藏
 */
public class ControlWebVCBridgeImpl implements LogicBridge {

    private final BaseSCCTowerActivity activity;
    private final BasicWebViewTitleBar titleBar;

    public ControlWebVCBridgeImpl(BaseSCCTowerActivity activity, BasicWebViewTitleBar titleBar) {

        this.activity = activity;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "ControlWebVCBridge";
    }

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {

            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {

                // The null result is sent before any action runs. The page is therefore answered
                // even for unknown actions, and before "close" finishes the activity.
                tower.setResult(null);
                Map<Object, Object> data = tower.getData();
                String action = (String) data.get("action");
                if (action == null) {
                    return;
                }

                if (action.equalsIgnoreCase("close")) {

                    activity.finish();

                } else if (action.equalsIgnoreCase("showShare")) {

                    //show share
                    titleBar.showItem(titleBar.getRightSubItem(), R.drawable.saas_basic_webview_titlebar_share_icon);
                    // setOnClickListener replaces any earlier listener, so repeated "showShare"
                    // calls still leave exactly one handler on the share item.
                    titleBar.getRightSubItem().setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //调用H5的方法，向H5询问，当前的toolbar分享事件应该native自己处理，还是应该回给H5处理
                            activity.getTowerFragment().postBridge("RightSubBarEvent", new Callback<Map<Object, Object>>() {
                                @Override
                                public void call(Tower<Map<Object, Object>, Object> tower) {
                                    Map<Object, Object> data = tower.getData();
                                    // The default is 1, so native sharing runs unless the page
                                    // sends some other value for "native".
                                    int result = 1;
                                    if (null != data.get("native")) {
                                        // The value must be a Double for this cast to succeed. It
                                        // is then truncated to int, so 1.0 gives 1, 1.9 also gives
                                        // 1, and 0.0 gives 0.
                                        result = (int) (double) data.get("native");
                                    }

                                    boolean isNativeH5 = (1 == result);

                                    //如果是1，调用native的分享逻辑
                                    if (isNativeH5) {
                                        activity.shareContentFromWebV();
                                    }
                                }
                            });
                        }
                    }));

                } else if (action.equalsIgnoreCase("showBack")) {

                    //show left item
                    titleBar.showItem(titleBar.getLeftItem(), R.drawable.saas_basic_webview_titlebar_back_icon);

                } else if (action.equalsIgnoreCase("hideBack")) {

                    //hide left item
                    titleBar.hideItem(titleBar.getLeftItem());

                } else if (action.equalsIgnoreCase("hideShare")) {

                    //hide share
                    titleBar.hideItem(titleBar.getRightSubItem());

                }
            }
        };
    }
}
