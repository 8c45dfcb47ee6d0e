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

    public StdResponse() {
    }

    public StdResponse(boolean success, int code, String msg, T data) {
        this.success = success;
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
    }

    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }
}
