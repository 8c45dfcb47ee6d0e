package com.lanvitor.android.sdk.pureshare.action;

import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.android.sdk.shareaction.model.ShareModel;

/**
 * Result of a share: 1 success, 0 failure, -1 cancelled.
 */
public interface IShareResultCallBack {
    void onShareSocialResult(ShareModel shareModel, ShareOperationType shareType, int shareResult);
}
