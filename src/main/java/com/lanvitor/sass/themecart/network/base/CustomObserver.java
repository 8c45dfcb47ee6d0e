/*
 * Observer base for RxJava subscriptions. Any error, whatever the Throwable, is reported as a
 * generic network error through ErrorHandler with the SDK's context, while onNext and onCompleted
 * do nothing until overridden.
 */
package com.lanvitor.sass.themecart.network.base;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.util.ErrorHandler;

import rx.Observer;

public class CustomObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.commonError(ThemeCartSDK.getContext(), ResponseError.networkError());
    }

    @Override
    public void onNext(T t) {

    }
}
