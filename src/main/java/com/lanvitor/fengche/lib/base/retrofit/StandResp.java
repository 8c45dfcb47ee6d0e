package com.lanvitor.fengche.lib.base.retrofit;

/**
 * 标准返回: success flag, code, message and data of one backend answer.
 */
public class StandResp<T> implements StandResponse {

    protected boolean success;

    protected String code;

    protected String message;

    /**
     * 兼容终端可以展示的文案
     */
    protected String msgCompat;

    protected String traceId;

    protected T data;

    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgCompat() {
        return msgCompat == null ? message : msgCompat;
    }

    @Override
    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Null for a 2xx answer whose body says success; else a server error (code 2) with the body's
     * code and message, or a network error (code 1) with the HTTP status.
     */
    public static ResponseError parse(retrofit2.Response<? extends StandResponse> response) {
        if (response == null) {
            return ResponseError.networkError();
        }
        if (response.isSuccessful()) {
            StandResponse body = response.body();
            if (body != null) {
                if (body.isSuccess()) {
                    return null;
                }
                int serveErrorCode = -1;
                try {
                    Object code = body.getCode();
                    serveErrorCode = code instanceof Number ? ((Number) code).intValue() : Integer.parseInt(String.valueOf(code));
                } catch (Exception ignored) {
                }
                return new ResponseError.Builder()
                        .setErrorCode(ResponseError.SERVE_ERROR)
                        .setServeErrorCode(serveErrorCode)
                        .setServeErrorMsg(body.getMessage())
                        .setMsgCompat(body instanceof StandResp ? ((StandResp) body).getMsgCompat() : body.getMessage())
                        .setTraceId(body.getTraceId())
                        .build();
            }
        }
        return new ResponseError.Builder()
                .setErrorCode(ResponseError.NETWORK_ERROR)
                .setHttpErrorCode(response.code())
                .setHttpErrorMsg(response.message())
                .build();
    }
}
