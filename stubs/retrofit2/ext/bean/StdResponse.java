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

    public StdResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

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

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "StdResponse{code=" + code + ", msg=" + msg + ", data=" + data + ", traceId=" + traceId + "}";
    }
}
