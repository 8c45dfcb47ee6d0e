package com.lanvitor.sdk.transaction.model;

/**
 * The order center's answer: status 0 is success, message says why not, data holds the result.
 */
public class BaseModel<T> {
    private int status = -1;
    private String message;
    private T data;

    public boolean isSuccess() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseModel{status=" + status + ", message=" + message + ", data=" + data + "}";
    }
}
