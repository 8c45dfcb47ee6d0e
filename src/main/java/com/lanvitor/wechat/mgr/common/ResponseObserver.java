/*
 * Rx observer whose only behaviour is on failure: any error, whatever its type, opens the
 * errorHandler route with network-error parameters. Because onNext and onCompleted are empty, a
 * subclass must override onNext to use results.
 */
package com.lanvitor.wechat.mgr.common;

import android.content.Context;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

import rx.Observer;

public class ResponseObserver<T> implements Observer<T> {
    private Context context;

    public ResponseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Router.start(context,
                RouteIntent.createWithParams("errorHandler",
                        "open", ResponseError.makeRouterParam(ResponseError.networkError())));
    }

    @Override
    public void onNext(T o) {

    }
}
