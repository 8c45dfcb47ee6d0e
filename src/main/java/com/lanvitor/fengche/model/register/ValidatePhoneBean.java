package com.lanvitor.fengche.model.register;

/**
 * 校验手机号的结果: whether the phone has an account, else the register page for it.
 */
public class ValidatePhoneBean {

    private boolean exist;

    private String url;

    private String phone;

    public boolean getExist() {
        return exist;
    }

    public String getUrl() {
        return url;
    }

    public String getPhone() {
        return phone;
    }
}
