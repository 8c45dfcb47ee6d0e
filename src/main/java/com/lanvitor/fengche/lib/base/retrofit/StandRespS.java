package com.lanvitor.fengche.lib.base.retrofit;

import retrofit2.Response;

/**
 * 标准返回, with the code as a string.
 */
public class StandRespS<T> extends StandResp<T> {

    /**
     * Null when the call succeeded; else the error to hand to ErrorHandler.
     */
    public static <T> ResponseError parseResponse(Response<StandRespS<T>> response) {
        return parse(response);
    }
}
