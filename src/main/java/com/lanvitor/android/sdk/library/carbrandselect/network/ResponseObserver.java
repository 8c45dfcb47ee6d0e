/*
 * Rx observer that acts only on failure: any error, whatever its type, opens the "errorHandler"
 * route with a network-error parameter, using the host application's context, while completion and
 * values are ignored unless a subclass overrides them.
 */
package com.lanvitor.android.sdk.library.carbrandselect.network;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

import rx.Observer;

/**
 * 网络请求结果回调
 */

public class ResponseObserver<T> implements Observer<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Router.start(Sdk.getHostInfo().getApplication().getApplicationContext(), RouteIntent.createWithParams
            ("errorHandler", "open", ResponseError.makeRouterParam(ResponseError.networkError())));
    }

    @Override
    public void onNext(T t) {

    }
}
