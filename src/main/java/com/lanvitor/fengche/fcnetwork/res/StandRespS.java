package com.lanvitor.fengche.fcnetwork.res;

import retrofit2.Response;

/**
 * 标准返回 {"success":false,"code":"1803","message":"...","msgCompat":"...","traceId":"...","data":...}
 */
public class StandRespS<T> {

    private boolean success;

    private String code;

    private String message;

    /**
     * 兼容终端可以展示的文案
     */
    private String msgCompat;

    private String traceId;

    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgCompat() {
        return msgCompat == null ? message : msgCompat;
    }

    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }

    /**
     * Null when the call succeeded; else the error to hand to ErrorHandler.
     */
    public static <T> ResponseError parseResponse(Response<StandRespS<T>> response) {
        return StandSCallback.parseResponse(response);
    }
}
