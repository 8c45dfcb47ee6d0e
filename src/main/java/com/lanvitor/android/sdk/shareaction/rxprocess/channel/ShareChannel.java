package com.lanvitor.android.sdk.shareaction.rxprocess.channel;

import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;

import io.reactivex.subscribers.DefaultSubscriber;

/**
 * End of a share stream: sends the prepared value to the platform. An error on the way (image
 * download, platform refusal) reaches the callback's onError; a value dropped by an environment
 * check ends the stream without a callback.
 */
public abstract class ShareChannel<T> extends DefaultSubscriber<T> {
    protected final IShareActionCallBack mActionCallBack;

    protected ShareChannel(IShareActionCallBack actionCallBack) {
        mActionCallBack = actionCallBack;
    }

    @Override
    public void onNext(T value) {
        try {
            share(value);
        } catch (RuntimeException e) {
            fail(e.getMessage());
        }
    }

    protected abstract void share(T value);

    @Override
    public void onError(Throwable t) {
        fail(t.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected void fail(String message) {
        if (mActionCallBack != null) {
            mActionCallBack.onError(message != null ? message : "share failed");
        }
    }
}
