package com.lanvitor.fengche.crm.rx;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

import rx.Subscriber;

/**
 * Subscriber of the crm's rx calls: a server-reported failure (RespErrorException, thrown by
 * StandRespIFunc) reaches onError as its ResponseError, any other failure as a network error.
 */
public abstract class DefaultSubscription<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RespErrorException) {
            onError(((RespErrorException) e).getResponseError());
        } else {
            onError(ResponseError.networkError());
        }
    }

    protected abstract void onError(ResponseError e);
}
