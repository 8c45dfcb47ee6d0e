package com.lanvitor.fengche.lib.base.retrofit;

/**
 * The error of one backend call as the base library passes it on. It is an fcnetwork
 * ResponseError (so the fcnetwork error handlers take it) whose errorCode mirrors errorCodeStatus.
 */
public class ResponseError extends com.lanvitor.fengche.fcnetwork.res.ResponseError {

    /**
     * 接口出错类型, the same value as errorCodeStatus: NETWORK_ERROR, SERVE_ERROR or UNKNOWN_ERROR
     */
    public int errorCode;

    public ResponseError(int errorCodeStatus, int httpErrorCode, String httpErrorMsg, int serveErrorCode, String serveErrorMsg, String traceId) {
        super(errorCodeStatus, httpErrorCode, httpErrorMsg, serveErrorCode, serveErrorMsg, traceId);
        this.errorCode = errorCodeStatus;
    }

    public ResponseError(int errorCodeStatus, int httpErrorCode, String httpErrorMsg, int serveErrorCode, String serveErrorMsg, String msgCompat, String traceId) {
        super(errorCodeStatus, httpErrorCode, httpErrorMsg, serveErrorCode, serveErrorMsg, msgCompat, traceId);
        this.errorCode = errorCodeStatus;
    }

    public static ResponseError unknownError() {
        return new ResponseError(UNKNOWN_ERROR, UNKNOWN_ERROR, null, UNKNOWN_ERROR, null, null, null);
    }

    public static ResponseError serverError() {
        return new ResponseError(SERVE_ERROR, UNKNOWN_ERROR, null, UNKNOWN_ERROR, null, null, null);
    }

    public static ResponseError networkError() {
        return new ResponseError(NETWORK_ERROR, UNKNOWN_ERROR, null, UNKNOWN_ERROR, null, null, null);
    }

    /**
     * The error of a failed call as fcnetwork reads it: a parsable HTTP error body is a server
     * error with its msgCompat and traceId, anything else a network error.
     */
    public static ResponseError error(Throwable throwable) {
        return copyOf(com.lanvitor.fengche.fcnetwork.res.ResponseError.error(throwable));
    }

    /**
     * Same as {@link #error(Throwable)}, for callers that take the base library type.
     */
    public static ResponseError error_2(Throwable throwable) {
        return error(throwable);
    }

    private static ResponseError copyOf(com.lanvitor.fengche.fcnetwork.res.ResponseError e) {
        return new ResponseError(e.errorCodeStatus, e.httpErrorCode, e.httpErrorMsg, e.serveErrorCode,
                e.serveErrorMsg, e.msgCompat, e.traceId);
    }

    /**
     * Unset int fields stay 0 here, not UNKNOWN_ERROR as in the factory methods.
     */
    public static class Builder {
        private int errorCode;
        private int httpErrorCode;
        private String httpErrorMsg;
        private int serveErrorCode;
        private String serveErrorMsg;
        private String msgCompat;
        private String traceId;

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setHttpErrorCode(int httpErrorCode) {
            this.httpErrorCode = httpErrorCode;
            return this;
        }

        public Builder setHttpErrorMsg(String httpErrorMsg) {
            this.httpErrorMsg = httpErrorMsg;
            return this;
        }

        public Builder setServeErrorCode(int serveErrorCode) {
            this.serveErrorCode = serveErrorCode;
            return this;
        }

        public Builder setServeErrorMsg(String serveErrorMsg) {
            this.serveErrorMsg = serveErrorMsg;
            return this;
        }

        public Builder setMsgCompat(String msgCompat) {
            this.msgCompat = msgCompat;
            return this;
        }

        public ResponseError build() {
            // The display text falls back to the server message, as the short constructor does.
            return new ResponseError(errorCode, httpErrorCode, httpErrorMsg, serveErrorCode, serveErrorMsg,
                    msgCompat == null ? serveErrorMsg : msgCompat, traceId);
        }
    }
}
