package com.lanvitor.fengche.lib.multipic.config;

import com.lanvitor.fengche.lib.multipic.entity.ShareContent;

public interface WeChatShareDelegate {
    String goWeChatShare(ShareContent p0);
}
