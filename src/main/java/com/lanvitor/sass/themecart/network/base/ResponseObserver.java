/*
 * Reports failures through ErrorHandler using ThemeCartSDK's context and discards the Throwable's
 * details. onNext and onCompleted are empty, so subclasses override onNext to use results.
 */
package com.lanvitor.sass.themecart.network.base;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.util.ErrorHandler;

import rx.Observer;

/**
 * 网络请求失败时统一提示网络错误
 */
public class ResponseObserver<T> implements Observer<T> {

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
