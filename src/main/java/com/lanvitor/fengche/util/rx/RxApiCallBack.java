/*
 * Adapts an RxJava Subscriber to the app's response shape. onNext splits StandResponse results
 * into two paths: successful data goes to doOnDataAction, and server-declared failures go to
 * onServerSpecialError with a ResponseError of error code 2. onError wraps a retrofit
 * HttpException into a ResponseError of error code 1 for the abstract onHttpError, and sends every
 * other throwable to onUnCatchError. Subclasses supply the three abstract handlers and may
 * override onServerSpecialError and doOnOptionFinish.
 */
package com.lanvitor.fengche.util.rx;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandResponse;
import com.lanvitor.fengche.retrofit.ErrorHandler;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 虚基类，默认实现 StandResponse 数据如 {"success":false,"code":"1803","message":"\u7528\u6237\u4e0d\u5b58\u5728"}
 * 的处理机制
 */
public abstract class RxApiCallBack<T> extends Subscriber<T> {

    /**
     * HTTP 请求层面的异常
     *
     * @param errorInfo 错误信息
     */
    public abstract void onHttpError(ResponseError errorInfo);

    /**
     * 服务器返回的异常{"success":false,"code":"1803","message":"\u7528\u6237\u4e0d\u5b58\u5728"}
     *
     * @param errorInfo 错误信息
     * @param errorData 错误data
     */
    protected void onServerSpecialError(ResponseError errorInfo, T errorData) {
        // By default the error goes to ErrorHandler with the application context; override this to
        // also use the failed payload.
        ErrorHandler.commonError(FengCheAppLike.getContext(), errorInfo);
    }

    /**
     * 其他不能捕获的异常
     *
     * @param throwable 异常体
     */
    public abstract void onUnCatchError(Throwable throwable);

    /**
     * 成功数据的时候
     *
     * @param data 返回数据
     */
    public abstract void doOnDataAction(T data);

    /**
     * 在 onCompleted 时调用
     */
    public void doOnOptionFinish() {

    }

    /**
     * doOnOptionFinish runs only on normal completion; onError never calls it, so cleanup placed
     * there is skipped when the stream fails.
     */
    @Override
    public void onCompleted() {
        doOnOptionFinish();
    }

    /**
     * HttpException 交给 onHttpError，其他异常交给 onUnCatchError
     *
     * @param t 错误对象
     */
    @Override
    public void onError(Throwable t) {
        if (t instanceof HttpException) {
            onHttpError((HttpException) t);
        } else {
            onUnCatchError(t);
        }
    }

    private void onHttpError(HttpException httpException) {
        // The HTTP status and message come from the exception; error code 1 marks the failure as
        // HTTP-level, as opposed to 2 for server replies.
        onHttpError(new ResponseError.Builder()
                .setErrorCode(1)
                .setHttpErrorCode(httpException.code())
                .setHttpErrorMsg(httpException.message()).build());
    }

    @Override
    public void onNext(T t) {
        // Null items are dropped without reaching any callback.
        if (t == null) {
            return;
        }
        if (t instanceof StandResponse) {
            final StandResponse response = (StandResponse) t;
            if (response.isSuccess()) {
                doOnDataAction(t);
                return;
            }
            // The code stays -1 unless it can be read. For example, a code of "1803" gives 1803,
            // while a non-numeric string or a null code ends in the catch block, prints the stack
            // trace and leaves -1.
            int code = -1;
            try {
                if (response.getCode() instanceof String) {
                    code = Integer.parseInt((String) response.getCode());
                } else {
                    code = (Integer) response.getCode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final ResponseError responseError = new ResponseError.Builder()
                    .setServeErrorCode(code)
                    .setServeErrorMsg(response.getMessage())
                    .setErrorCode(2)
                    .build();
            onServerSpecialError(responseError, t);
        } else {
            // 非 StandResponse 数据，直接传给业务层
            doOnDataAction(t);
        }
    }

}
