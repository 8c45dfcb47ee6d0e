/*
 * Base RxJava observer that ignores both values and completion, and reports any error through
 * ErrorHandler as a generic network error.
 */
package com.lanvitor.fengche.marketing.network.base;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

import rx.Observer;

public class ResponseObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {

    }

    /**
     * Every throwable is reported the same way, and the exception itself is never inspected.
     */
    @Override
    public void onError(Throwable e) {

        /**
         * 错误处理
         */
        ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
    }

    @Override
    public void onNext(T t) {
    }

}
