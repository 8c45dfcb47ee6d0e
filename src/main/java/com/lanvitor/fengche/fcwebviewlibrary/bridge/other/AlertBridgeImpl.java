/*
 * Shows a native prompt window when the page asks for one, and reports which button the user
 * pressed back to the page. The callback reads the title, message, other and cancel strings from
 * the request map. It builds a CommonPromptWindow on the fragment's activity and centres it over
 * the fragment's view. The result is set only from the window's listener, so the page's call stays
 * open until a button is tapped.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.other.AlertBridge;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;

import java.util.Map;

/**
 *      弹框
 */
public class AlertBridgeImpl implements AlertBridge {

    /**
     * The fragment supplies both the activity that owns the window and the view it is centred on,
     * so it must be attached to an activity when a call arrives.
     */
    private final BasicWebViewFragment fragment;

    public AlertBridgeImpl(BasicWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Callback<Map<Object, Object>> bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(final Tower<Map<Object, Object>, Object> tower) {
                // Any of these keys may be absent, which gives null; the empty checks below treat
                // null the same as an empty string.
                String title = (String) tower.getData().get("title");
                String message = (String) tower.getData().get("message");
                String other = (String) tower.getData().get("other");
                String cancel = (String) tower.getData().get("cancel");

                CommonPromptWindow commonPromptWindow = new CommonPromptWindow(fragment.getActivity());
                // With no title, the message goes into the title-less layout; otherwise the title
                // and message fill separate slots.
                if(TextUtils.isEmpty(title)){
                    commonPromptWindow.setNoTitle(message);
                }else {
                    commonPromptWindow.setTitle(title);
                    commonPromptWindow.setContent(message);
                }
                // The continue text is set even when it is empty, but the button is then hidden.
                // For example, other "" with cancel "OK" gives a one-button alert.
                commonPromptWindow.setContinueText(other);
                commonPromptWindow.setCancelText(cancel);
                if(TextUtils.isEmpty(other)){
                    commonPromptWindow.hideContinue();
                }
                commonPromptWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
                    @Override
                    public void onCancel() {
                        // The page receives {"action": 0} for cancel and {"action": 1} for
                        // confirm.
                        Map data = new ArrayMap();
                        data.put("action", 0);
                        tower.setResult(data);
                    }

                    @Override
                    public void onConfirm() {
                        Map data = new ArrayMap();
                        data.put("action", 1);
                        tower.setResult(data);
                    }
                });
                commonPromptWindow.showCenter(fragment.getView());
            }
        };
    }
}
