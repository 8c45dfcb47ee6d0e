package com.lanvitor.android.sdk.shareaction.shareimp;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;

/**
 * Share callback whose outcomes do nothing; callers override the ones they need.
 */
public class WechatShareActionImp implements IShareActionCallBack {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(String errorMessage) {
    }

    @Override
    public void onCancel() {
    }
}
