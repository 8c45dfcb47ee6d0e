package com.lanvitor.fengche.lib.multipic.config;

import com.lanvitor.fengche.lib.multipic.entity.ShareContent;

public interface WeChatShareDelegate {
    void goWeChatShare(ShareContent p0);
}
