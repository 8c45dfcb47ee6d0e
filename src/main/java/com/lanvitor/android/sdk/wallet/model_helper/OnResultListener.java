package com.lanvitor.android.sdk.wallet.model_helper;

/** The outcome of an asynchronous wallet query. */
public interface OnResultListener<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
