package com.lanvitor.fengche.rx;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.retrofit.ErrorHandler;

import rx.Subscriber;

/**
 * Receives the data of a StandResp call: non-null data goes to onNextNonNull, a failure to the
 * app's common error handling.
 */
public class StandRespSubscriber<T> extends Subscriber<T> {

    private final Context context;

    public StandRespSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onNext(T t) {
        if (t != null) {
            onNextNonNull(t);
        }
    }

    /** The data of a successful answer, when it has any. */
    public void onNextNonNull(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ResponseError error = e instanceof StandRespTransformer.Failure
                ? ((StandRespTransformer.Failure) e).error
                : ResponseError.error(e);
        ErrorHandler.commonError(context, error);
    }

    @Override
    public void onCompleted() {
    }
}
