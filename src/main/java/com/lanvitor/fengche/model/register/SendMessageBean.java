package com.lanvitor.fengche.model.register;

/**
 * 发送验证码的结果: the token the code is checked with.
 */
public class SendMessageBean {

    private String token;

    public String getToken() {
        return token;
    }
}
