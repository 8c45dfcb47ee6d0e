package com.lanvitor.android.sdk.network.retrofit;

/** The servers' standard answer: {success, code, msg, traceId, data}. */
public class StandResp<T> {
    private boolean success;
    private String code;
    private String msg;
    private String traceId;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }
}
