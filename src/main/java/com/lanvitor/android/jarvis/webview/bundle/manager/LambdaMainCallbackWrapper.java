package com.lanvitor.android.jarvis.webview.bundle.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the bundle manager's answers (given on its worker thread or the network's) to the caller
 * on the main thread.
 */
class LambdaMainCallbackWrapper<T> implements LambdaCallback<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LambdaCallback<T> mCallback;

    LambdaMainCallbackWrapper(LambdaCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void onCallback(final T t) {
        if (mCallback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mCallback.onCallback(t);
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onCallback(t);
            }
        });
    }
}
