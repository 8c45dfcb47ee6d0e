package com.lanvitor.fengche.lib.base.retrofit;

import retrofit2.Response;

/**
 * 标准返回, with the code as a number.
 */
public class StandRespI<T> implements StandResponse {

    private boolean success;

    private int code;

    private String message;

    private String traceId;

    private T data;

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }

    /**
     * Null when the call succeeded; else the error to hand to ErrorHandler.
     */
    public static <T> ResponseError parseResponse(Response<StandRespI<T>> response) {
        return StandResp.parse(response);
    }
}
