// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): the standard
// response envelope {success, code, msg, data} of the app's servers.
package retrofit2.ext.bean;

public class StdResponse<T> {
    private boolean success;
    private int code;
    private String msg;
    private String message;
    private String traceId;
    private T data;
// Stand-in for the maker's retrofit2 extension (retrofit2.ext, not served): the standard response
// envelope {code, msg, data, traceId}; code 0 is success.
package retrofit2.ext.bean;

import java.io.Serializable;

public class StdResponse<T> implements Serializable {
    private int code = -1;
    private String msg;
    private T data;
    private String traceId;

    public StdResponse() {
    }

    public StdResponse(boolean success, int code, String msg, T data) {
        this.success = success;
    public StdResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    /** The server's message; never null. */
    public String getMsg() {
        return msg != null ? msg : message != null ? message : "";
    }

    public String getMessage() {
        return getMsg();
    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "StdResponse{code=" + code + ", msg=" + msg + ", data=" + data + ", traceId=" + traceId + "}";
    }
}
