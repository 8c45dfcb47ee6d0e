package com.lanvitor.fengche.marketing.model.remotemodel;

/**
 * Answer of binding an official account by its login: whether it worked (else the error message),
 * the QR code to scan to finish the login and the account's admin name.
 */
public class LoginReturn {
    private boolean loginSuccess;
    private String errorMsg;
    private String loginQrcode;
    private String adminName;

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getLoginQrcode() {
        return loginQrcode;
    }

    public String getAdminName() {
        return adminName;
    }
}
