/*
 * Adapts an RxJava Subscriber to a success/error callback contract for network calls. onNext
 * unwraps StandResponse bodies: successful ones go to doOnDataAction, and server failures become a
 * ResponseError sent through onServerSpecialError. onError sorts exceptions into onHttpError or
 * onUnCatchError. Subclasses implement the three abstract callbacks and may override the finish
 * and special-error hooks.
 */
package com.lanvitor.fengche.basiclibrary.rx;

import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandResponse;

import retrofit2.adapter.rxjava.HttpException;
import retrofit2.ext.HttpFailureException;

import rx.Subscriber;

public abstract class RxApiCallBack<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        // In RxJava a stream ends with either onCompleted or onError, so doOnOptionFinish runs
        // only after a normal finish, not after an error.
        doOnOptionFinish();
    }

    protected void doOnOptionFinish() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            handleHttpException((HttpException) e);
        } else if (e instanceof HttpFailureException) {
            // Copies each field of the converted error into the ResponseError type that
            // onHttpError takes, so subclasses get one error type for both exception kinds.
            com.lanvitor.fengche.fcnetwork.res.ResponseError responseError = ResponseError.error_2(e);
            onHttpError(new com.lanvitor.fengche.lib.base.retrofit.ResponseError(
                    responseError.errorCodeStatus,
                    responseError.httpErrorCode,
                    responseError.httpErrorMsg,
                    responseError.serveErrorCode,
                    responseError.serveErrorMsg,
                    responseError.traceId));
        } else {
            onUnCatchError(e);
        }
    }

    private void handleHttpException(HttpException e) {
        // Error code 1 marks errors built from an HTTP status, while server-side failures built in
        // onNext use 2.
        ResponseError responseError = new ResponseError.Builder()
                .setErrorCode(1)
                .setHttpErrorCode(e.code())
                .setHttpErrorMsg(e.message())
                .build();
        onHttpError(responseError);
    }

    /**
     * the default implement is call the method {@link #onHttpError(ResponseError)}
     */
    protected void onServerSpecialError(ResponseError e, T t) {
        onHttpError(e);
    }

    /**
     * get data network success
     *
     * @param data 返回值
     */
    public abstract void doOnDataAction(T data);

    /**
     * get the http errors
     *
     * @param responseError 把错误当做参数返回
     */
    public abstract void onHttpError(ResponseError responseError);

    /**
     * not the Exception match the HttpException
     */
    public abstract void onUnCatchError(Throwable e);

    @Override
    public void onNext(T data) {
        // A null item is dropped without any callback.
        if (data == null) {
            return;
        }
        if (data instanceof StandResponse) {
            StandResponse standResponse = (StandResponse) data;
            if (standResponse.isSuccess()) {
                doOnDataAction(data);
            } else {
                // Stays -1 when a String code cannot be parsed. For example "4001" becomes 4001,
                // while "abc" is logged and leaves -1. A code that is neither String nor Integer
                // makes the cast throw.
                int serverErrorCode = -1;
                if (standResponse.getCode() instanceof String) {
                    try {
                        serverErrorCode = Integer.parseInt((String) standResponse.getCode());
                    } catch (Exception ignored) {
                        Logger.e(ignored.getMessage());
                    }
                } else {
                    serverErrorCode = (Integer) standResponse.getCode();
                }
                ResponseError.Builder builder = new ResponseError.Builder()
                        .setServeErrorCode(serverErrorCode)
                        .setServeErrorMsg(standResponse.getMessage())
                        .setTraceId(standResponse.getTraceId())
                        .setErrorCode(2);

                onServerSpecialError(builder.build(), data);
            }
        } else {
            // Non-StandResponse types are passed through with no success check.
            doOnDataAction(data);
        }
    }
}
