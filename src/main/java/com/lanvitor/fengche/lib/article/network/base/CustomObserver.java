/*
 * Base RxJava 1 observer whose onNext and onCompleted do nothing, for callers to override. onError
 * prints the throwable, turns it into a ResponseError and passes it to ArticleSdk.onHandleError.
 */
package com.lanvitor.fengche.lib.article.network.base;

import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.exception.ArticleRxException;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Response;

import rx.Observer;

/**
 * 自定义Observer
 */
public class CustomObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
        ResponseError responseError = null;
        // Only ArticleRxException carries an HTTP response; any other throwable, such as an
        // IOException from a timeout, ends as networkError.
        if (e != null && e instanceof ArticleRxException) {
            Response response = ((ArticleRxException) e).getResp();
            // The body's envelope class chooses the parser. A null body or another body type
            // leaves responseError null, which falls back to networkError.
            if (response.body() instanceof StandRespS) {
                responseError = StandRespS.parseResponse(response);
            } else if (response.body() instanceof StandRespI) {
                responseError = StandRespI.parseResponse(response);
            }
        }
        ArticleSdk.onHandleError(responseError != null ? responseError : ResponseError.networkError());
    }

    @Override
    public void onNext(T t) {

    }
}
