// Stand-in for retrofit2.ext.bean.StdResponse of the vendor's retrofit extension library (not served):
// the standard envelope {success, code, msg, data} the backend answers with.
package retrofit2.ext.bean;

public class StdResponse<T> {
    private boolean success;
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
