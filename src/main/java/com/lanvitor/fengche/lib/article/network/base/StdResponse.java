package com.lanvitor.fengche.lib.article.network.base;

/**
 * Plain mutable envelope of success flag, data, message and code; none of the fields are
 * validated.
 */
public class StdResponse<T> {
    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 数据
     */
    private T data;

    /**
     * 信息
     */
    private String msg;

    /**
     * 返回码
     */
    private int code;

    /**
     * 构造函数
     *
     * @param success 是否成功
     * @param data  数据
     * @param msg  信息
     * @param code  返回码
     */
    public StdResponse(boolean success, T data, String msg, int code) {
        // data and msg may be null; nothing here checks them.
        this.success = success;
        this.data = data;
        this.msg = msg;
        this.code = code;
    }

    /**
     * 是否成功
     */
    public boolean isSuccess() {
        // success is set apart from code; callers decide how the two relate.
        return success;
    }

    /**
     * 设置成功
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * 获取数据
     */
    public T getData() {
        return data;
    }

    /**
     * 设置数据
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * 获取信息
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 设置信息
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 获取返回码
     */
    public int getCode() {
        return code;
    }

    /**
     * 设置返回码
     */
    public void setCode(int code) {
        this.code = code;
    }
}
