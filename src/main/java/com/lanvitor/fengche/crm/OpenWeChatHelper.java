package com.lanvitor.fengche.crm;

import android.content.Context;

/**
 * Opens WeChat for a customer's WeChat number: shows the number in {@link OpenWeChatDialog},
 * which copies it and starts WeChat.
 */
public class OpenWeChatHelper {
    private final Context context;
    private final String wechatId;

    public OpenWeChatHelper(Context context, String wechatId) {
        this.context = context;
        this.wechatId = wechatId;
    }

    public void start() {
        new OpenWeChatDialog(context, wechatId).show();
    }
}
