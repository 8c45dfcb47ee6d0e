package com.lanvitor.fengche.channel.yellowpage.model;

/** Envelope of every yellow page reply: success flag, message and data. */
public class BaseModel<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
}
