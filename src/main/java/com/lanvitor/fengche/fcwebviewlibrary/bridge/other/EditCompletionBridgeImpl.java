/*
 * Answers the page's "editCompletion" call by setting a null result on the tower. This
 * acknowledges the call without sending any data or changing native state.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.util.Log;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;

import java.util.Map;

//编辑完成
public class EditCompletionBridgeImpl implements LogicBridge {

    /**
     * This is the log tag for the warning below.
     */
    public static final String TAG = "WeChatTower";

    @NonNull
    @Override
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                // A null tower is logged and dropped, since there is nowhere to send the result.
                if (tower == null) {
                    Log.w(TAG, "showActionSheet() tower is null");
                    return;
                }

                tower.setResult(null);
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "editCompletion";
    }
}
