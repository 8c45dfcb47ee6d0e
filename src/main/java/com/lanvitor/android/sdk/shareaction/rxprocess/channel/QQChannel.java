package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import android.app.Activity;
import android.os.Bundle;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.util.ShareImgStoreUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Shares through QQ from the page in front; QQ's answer reaches the callback.
 */
abstract class QQChannel<T> extends ShareChannel<T> {

    QQChannel(IShareActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    Activity frontActivity() {
        Activity activity = ShareImgStoreUtil.getFrontActivity();
        if (activity == null) {
            throw new IllegalStateException("no page to share from");
        }
        return activity;
    }

    String appName() {
        return ShareEngine.getContext().getApplicationInfo().loadLabel(ShareEngine.getContext().getPackageManager()).toString();
    }

    IUiListener listener() {
        return new IUiListener() {
            @Override
            public void onComplete(Object response) {
                if (mActionCallBack != null) {
                    mActionCallBack.onComplete();
                }
            }

            @Override
            public void onError(UiError error) {
                fail(error != null ? error.errorMessage : null);
            }

            @Override
            public void onCancel() {
                if (mActionCallBack != null) {
                    mActionCallBack.onCancel();
                }
            }
        };
    }

    static Bundle bundle() {
        return new Bundle();
    }
}
