package com.lanvitor.cardetail.rx;

import rx.Subscriber;

/**
 * A subscriber to one answer: onSuccess gets it; failures go to onError.
 */
public abstract class RxSbuscriber<T> extends Subscriber<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onCompleted() {
    }
}
