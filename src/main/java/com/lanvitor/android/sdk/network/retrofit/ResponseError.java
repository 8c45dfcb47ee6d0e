package com.lanvitor.android.sdk.network.retrofit;

/**
 * Why a standard call failed: the network (with the HTTP status) or the server (with its code and
 * message).
 */
public class ResponseError extends Throwable {

    public static final int NETWORK_ERROR = 1;
    public static final int SERVE_ERROR = 2;
    public static final int UNKNOWN_ERROR = -1;

    public int errorCodeStatus = UNKNOWN_ERROR;
    public int httpErrorCode = UNKNOWN_ERROR;
    public String httpErrorMsg;
    public int serveErrorCode = UNKNOWN_ERROR;
    public String serveErrorMsg;
    public String traceId;

    public ResponseError(int errorCodeStatus, int httpErrorCode, String httpErrorMsg, int serveErrorCode, String serveErrorMsg, String traceId) {
        super(serveErrorMsg != null ? serveErrorMsg : httpErrorMsg);
        this.errorCodeStatus = errorCodeStatus;
        this.httpErrorCode = httpErrorCode;
        this.httpErrorMsg = httpErrorMsg;
        this.serveErrorCode = serveErrorCode;
        this.serveErrorMsg = serveErrorMsg;
        this.traceId = traceId;
    }

    public static ResponseError networkError(Throwable cause) {
        ResponseError error = new ResponseError(NETWORK_ERROR, UNKNOWN_ERROR, cause == null ? null : cause.getMessage(),
                UNKNOWN_ERROR, null, null);
        if (cause != null) {
            error.initCause(cause);
        }
        return error;
    }
}
