package com.lanvitor.android.sdk.shareaction.interfaces;

/**
 * Outcome of one platform share.
 */
public interface IShareActionCallBack {
    void onComplete();

    void onError(String errorMessage);

    void onCancel();
}
