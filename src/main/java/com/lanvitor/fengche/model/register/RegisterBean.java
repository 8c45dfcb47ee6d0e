package com.lanvitor.fengche.model.register;

/**
 * 注册结果: whether the account was made, and the message for the user.
 */
public class RegisterBean {

    private boolean success;

    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
