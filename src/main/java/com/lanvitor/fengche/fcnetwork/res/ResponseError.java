/*
 * Throwable that carries a classified network failure. It holds a status (network, server or
 * unknown), the HTTP code and message, the server code and message, a display text and a trace ID.
 * Instances come from the fixed factories, from error(Throwable) (which parses the error body
 * through ErrorResponse), or from Builder. makeRouterParam packs an instance into a key/value
 * array for router calls.
 */
package com.lanvitor.fengche.fcnetwork.res;

public class ResponseError extends Throwable {
    /**
     * Router action and parameter keys that let an error be handed on through the router.
     */
    public static final String ERROR_HANDLER_ACTION = "errorHandler";
    public static final String ERROR_INFO_PARAM = "errorInfo";
    public static final String ERROR_OPEN = "open";

    /**
     * Returns a flat key/value pair, ["errorInfo", error], in the alternating layout that router
     * parameter arrays use.
     */
    public static Object[] makeRouterParam(ResponseError responseError) {
        return new Object[]{ERROR_INFO_PARAM, responseError};
    }

    /**
     * Values for errorCodeStatus. UNKNOWN_ERROR (-1) is also the placeholder used for unknown HTTP
     * and server codes.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int SERVE_ERROR = 2;
    public static final int UNKNOWN_ERROR = -1;

    /**
     * 接口出错类型
     */
    public int errorCodeStatus = UNKNOWN_ERROR;

    /**
     * http的状态码
     */
    public int httpErrorCode = UNKNOWN_ERROR;

    /**
     * http 的错误文案
     */
    public String httpErrorMsg;

    /**
     * 服务端错误的code
     */
    public int serveErrorCode;

    /**
     * 服务端返回的错误信息
     */
    public String serveErrorMsg;

    /**
     * 服务端返回的兼容终端可以展示的文案
     * 供手机端或者其他渠道直接提示文案
     */
    public String msgCompat;
    /**
     * 服务端返回的追踪ID
     * */
    public String traceId;


    /**
     * This constructor has no msgCompat argument. It copies serveErrorMsg into msgCompat, so the
     * display text equals the server message.
     */
    protected ResponseError(int errorCodeStatus, int httpErrorCode, String httpErrorMsg, int serveErrorCode, String serveErrorMsg, String traceId) {
        this.errorCodeStatus = errorCodeStatus;
        this.httpErrorCode = httpErrorCode;
        this.httpErrorMsg = httpErrorMsg;
        this.serveErrorCode = serveErrorCode;
        this.serveErrorMsg = serveErrorMsg;
        this.traceId = traceId;
        this.msgCompat = serveErrorMsg;
    }

    public ResponseError(int errorCodeStatus, int httpErrorCode, String httpErrorMsg, int serveErrorCode, String serveErrorMsg, String msgCompat, String traceId) {
        this.errorCodeStatus = errorCodeStatus;
        this.httpErrorCode = httpErrorCode;
        this.httpErrorMsg = httpErrorMsg;
        this.serveErrorCode = serveErrorCode;
        this.serveErrorMsg = serveErrorMsg;
        this.msgCompat = msgCompat;
        this.traceId = traceId;
    }

    /**
     * These three factories set only the status. Every code is -1 and every text field is null.
     */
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
     * A parsed error body makes a SERVE_ERROR that carries the body's msgCompat and traceId, while
     * its codes stay -1. Everything else, including a body that fails to parse, is reported as
     * NETWORK_ERROR.
     */
    public static ResponseError error(Throwable throwable) {
        ErrorResponse errorResponse = ErrorResponse.mapErrorRes(throwable);
        if (errorResponse != null) {
            return new ResponseError(SERVE_ERROR, UNKNOWN_ERROR, null, UNKNOWN_ERROR, null, errorResponse.getMsgCompat(), errorResponse.getTraceId());
        } else {
            return new ResponseError(NETWORK_ERROR, UNKNOWN_ERROR, null, UNKNOWN_ERROR, null, null, null);
        }
    }


    /**
     * Int fields that are never set stay at 0, not at UNKNOWN_ERROR. For example, new
     * Builder().setErrorCode(SERVE_ERROR).build() has httpErrorCode 0, whereas serverError() has
     * -1.
     */
    public static class Builder {
        private int errorCode;
        private int httpErrorCode;
        private String httpErrorMsg;
        private int serveErrorCode;
        private String serveErrorMsg;
        private String msgCompat;
        private String traceId;

        public String getTraceId() {
            return traceId;
        }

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

        /**
         * Uses the seven-argument constructor, so msgCompat is exactly what was set, possibly
         * null, and is not copied from serveErrorMsg.
         */
        public ResponseError build() {
            return new ResponseError(errorCode, httpErrorCode, httpErrorMsg, serveErrorCode, serveErrorMsg, msgCompat, traceId);
        }
    }
}
