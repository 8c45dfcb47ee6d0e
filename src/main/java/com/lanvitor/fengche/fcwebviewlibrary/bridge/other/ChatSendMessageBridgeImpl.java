/*
 * Opens a chat screen for the id the page supplies, handing the huanxinId value and the bound
 * activity to FCWebViewRouterUtil.toIMChatById. It is registered as "chatSendMessage", and nothing
 * is returned to the page.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebViewRouterUtil;
import com.lanvitor.fengche.lib.base.FCBaseActivity;

import java.util.Map;

/**
 * <p>
 * 发送聊天信息
 */
public class ChatSendMessageBridgeImpl implements LogicBridge {

    private final FCBaseActivity activity;

    public ChatSendMessageBridgeImpl(FCBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(Tower<Map<Object, Object>, Object> tower) {
                Map data = tower.getData();

                // The id is passed on unchecked, so it is null when the key is absent.
                String huanxinId = (String) data.get("huanxinId");
                FCWebViewRouterUtil.toIMChatById(activity, huanxinId);

            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "chatSendMessage";
    }
}
