/*
 * Carries a server error code and message through an unchecked throw and turns them back into a
 * ResponseError, with error code 2, for the error-handling path.
 */
package com.lanvitor.fengche.crm.rx;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

/**
 * 功能描述 : 服务端返回错误码
 */

public class RespErrorException extends RuntimeException {

    private int errorCode;
    private String errorMessage;

    public RespErrorException(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ResponseError getResponseError(){
        return new ResponseError.Builder()
                .setErrorCode(2)
                .setServeErrorCode(errorCode)
                .setServeErrorMsg(errorMessage)
                .build();
    }
}
