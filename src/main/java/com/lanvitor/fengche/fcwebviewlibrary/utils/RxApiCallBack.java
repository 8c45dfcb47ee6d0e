/*
 * Base Rx subscriber for API calls that routes each outcome to an abstract hook. onNext passes
 * successful data to doOnDataAction and turns a StandResponse that is not a success into a
 * ResponseError with error code 2 for onServerSpecialError. onError maps HttpException to error
 * code 1, converts HttpFailureException through ResponseError.error_2, and sends anything else to
 * onUnCatchError. onCompleted calls the optional doOnOptionFinish hook.
 */
package com.lanvitor.fengche.fcwebviewlibrary.utils;

import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandResponse;

import retrofit2.HttpException;
import retrofit2.ext.HttpFailureException;

import rx.Subscriber;

public abstract class RxApiCallBack<T> extends Subscriber<T> {

    /**
     * Defaults to onHttpError; subclasses can override it to also look at the failed response.
     */
    protected void onServerSpecialError(ResponseError error, T response) {
        onHttpError(error);
    }

    @Override
    public void onCompleted() {
        doOnOptionFinish();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            handleHttpException((HttpException) e);
        } else if (e instanceof HttpFailureException) {
            // The converted error is copied field by field into this package's ResponseError type
            // before being passed to onHttpError.
            com.lanvitor.fengche.fcnetwork.res.ResponseError errorInfo = ResponseError.error_2(e);
            onHttpError(new ResponseError(errorInfo.errorCodeStatus, errorInfo.httpErrorCode,
                errorInfo.httpErrorMsg, errorInfo.serveErrorCode, errorInfo.serveErrorMsg,
                errorInfo.traceId));
        } else {
            onUnCatchError(e);
        }
    }

    private void handleHttpException(HttpException e) {
        ResponseError error = new ResponseError.Builder()
            .setErrorCode(1)
            .setHttpErrorCode(e.code())
            .setHttpErrorMsg(e.message())
            .build();
        onHttpError(error);
    }

    @Override
    public void onNext(T responseT) {
        // A null item is ignored without calling any hook.
        if (responseT == null) {
            return;
        }
        if (responseT instanceof StandResponse) {
            StandResponse f = (StandResponse) responseT;
            if (f.isSuccess()) {
                doOnDataAction(responseT);
            } else {
                // Stays -1 when a string code cannot be parsed, e.g. "abc".
                int errorCode = -1;
                Object code = f.getCode();
                if (code instanceof String) {
                    try {
                        errorCode = Integer.parseInt((String) code);
                    } catch (Exception e) {
                        Logger.e(e.getMessage());
                    }
                } else {
                    errorCode = (Integer) code;
                }
                onServerSpecialError(new ResponseError.Builder()
                    .setServeErrorCode(errorCode)
                    .setServeErrorMsg(f.getMessage())
                    .setTraceId(f.getTraceId())
                    .setErrorCode(2)
                    .build(), responseT);
            }
        } else {
            // A response that is not a StandResponse has no success flag, so it is always treated
            // as data.
            doOnDataAction(responseT);
        }
    }

    public abstract void doOnDataAction(T responseT);

    protected void doOnOptionFinish() {
    }

    /**
     * 处理Http异常
     */
    public abstract void onHttpError(ResponseError error);

    /**
     * 处理未捕获异常
     */
    public abstract void onUnCatchError(Throwable e);
}
