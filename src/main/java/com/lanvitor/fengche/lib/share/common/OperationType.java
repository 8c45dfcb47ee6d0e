/*
 * Enumerates the share entries a dialog can offer, each pairing a string resource for its label
 * with a drawable resource for its icon, which Operation exposes to list rows.
 */
package com.lanvitor.fengche.lib.share.common;

import com.lanvitor.fengche.lib.share.R;

/**
 * 操作类型
 */
public enum OperationType {
    //微信好友
    SHARE_CHAT(R.string.operation_share_chat, R.drawable.share_to_wxfriend),

    //微信朋友圈
    SHARE_CIRCLE(R.string.operation_share_comments, R.drawable.share_to_wxcircle),

    //QQ
    SHARE_QQ(R.string.operation_share_qq, R.drawable.share_to_qq),

    //QQ 空间
    SHARE_QZONE(R.string.operation_share_qzone, R.drawable.share_to_qzone);

    /**
     * String resource id, not text, so callers must resolve it through resources.
     */
    private final int name;
    private final int img;

    OperationType(int name, int img) {
        this.name = name;
        this.img = img;
    }

    public int getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
