/*
 * Maps request failures and server responses to one of four int codes and then to a user-facing
 * Chinese message. getExceptionMessage picks a path by runtime type: a Throwable is classified by
 * its exception class, a StdResponse by its code and data, and anything else, null included, falls
 * to UNKNOW_ERROR.
 */
package com.lanvitor.fengche.lib.article.exception;

import com.lanvitor.fengche.lib.article.network.base.StdResponse;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 描述: 网络异常封装
 */
public class NetworkException {
    /**
     * 网络成功ready
     */
    public static final int NETWORK_SUCCESS = 0x0010;

    /**
     * 网络失败ready
     */
    public static final int SERVER_INTERNAL_ERROR = 0x0011;

    /**
     * 网络失败ready
     */
    public static final int NETWORK_ERROR = 0x0012;

    /**
     * 未知错误ready
     */
    public static final int UNKNOW_ERROR = 0x0013;

    private NetworkException() {
    }

    public static <T> String getExceptionMessage(T throwable) {
        if(throwable instanceof Throwable){
            // Example: an HttpException gives SERVER_INTERNAL_ERROR and its message; a
            // SocketTimeoutException, being an IOException, gives NETWORK_ERROR.
            return getMessageForCode(getExceptionCode((Throwable) throwable));
        } else if(throwable instanceof StdResponse){
            return getMessageForCode(getExceptionCode((StdResponse)throwable));
        } else {
            return getMessageForCode(UNKNOW_ERROR);
        }

    }

    public static int getExceptionCode(Throwable throwable) {
        int exception = UNKNOW_ERROR;
        // Retrofit reports a non-2xx HTTP reply as HttpException, so any error status counts as a
        // server error.
        if (throwable instanceof HttpException) {        // HTTP错误
            exception = SERVER_INTERNAL_ERROR;
        } else if (throwable instanceof IOException) {   // 网络错误
            exception = NETWORK_ERROR;
        } else {                                        // 未知错误
            exception = UNKNOW_ERROR;
        }

        return exception;
    }

    public static int getExceptionCode(StdResponse stdResponse){
        int exception = UNKNOW_ERROR;
        // Only code 200 with non-null data counts as success; a 200 with null data and every other
        // code both become SERVER_INTERNAL_ERROR.
        if(200 == stdResponse.getCode()){
            if(stdResponse.getData() == null){
                exception = SERVER_INTERNAL_ERROR;
            }else {
                exception = NETWORK_SUCCESS;
            }
        }else{
            exception = SERVER_INTERNAL_ERROR;
        }
        return exception;
    }

    private static String getMessageForCode(int code) {
        // Returned for any int outside the four codes.
        String msg = "未识别内部码";
        switch (code) {
            case NETWORK_SUCCESS:
                msg = "网络成功";
                break;
            case SERVER_INTERNAL_ERROR:
                msg = "未知错误，请重试";
                break;
            case NETWORK_ERROR:
                msg = "网络异常，操作失败，请重试";
                break;
            case UNKNOW_ERROR:
                msg = "客户端异常，请重试";
                break;
        }
        return msg;
    }
}
