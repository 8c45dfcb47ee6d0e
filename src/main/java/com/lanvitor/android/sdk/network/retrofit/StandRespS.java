package com.lanvitor.android.sdk.network.retrofit;

import retrofit2.Response;

/** The standard answer, and how a call's response is judged. */
public class StandRespS<T> extends StandResp<T> {

    /** Null when the call succeeded; otherwise why it failed. */
    public static ResponseError parseResponse(Response<? extends StandResp<?>> response) {
        if (response.isSuccessful()) {
            StandResp<?> body = response.body();
            if (body != null) {
                if (body.isSuccess()) {
                    return null;
                }
                int code = ResponseError.UNKNOWN_ERROR;
                try {
                    code = Integer.parseInt(body.getCode());
                } catch (Exception ignored) {
                    // a non-numeric code stays unknown
                }
                return new ResponseError(ResponseError.SERVE_ERROR, response.code(), null, code, body.getMsg(), body.getTraceId());
            }
        }
        return new ResponseError(ResponseError.NETWORK_ERROR, response.code(), response.message(),
                ResponseError.UNKNOWN_ERROR, null, null);
    }
}
