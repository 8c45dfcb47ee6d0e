/*
 * Callback that receives the ShareType matching the share entry a user tapped.
 */
package com.lanvitor.fengche.lib.share.interfaces;

import com.lanvitor.fengche.lib.share.type.ShareType;

/**
 * Description: 分享方法回调类
 */
public interface ShareAction {
    void shareToWhere(ShareType shareType);
}
