package com.lanvitor.fengche.marketing.network.base;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

import rx.Observer;

/**
 * Observer that the marketing calls subscribe; subclasses override onNext, and an error shows the
 * network error message.
 */
public class CustomObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
    }

    @Override
    public void onNext(T t) {
    }
}
