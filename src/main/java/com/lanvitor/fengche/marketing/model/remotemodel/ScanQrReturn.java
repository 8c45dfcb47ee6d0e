/*
 * Gson model wrapping one @Expose boolean, loginStatus, with a plain getter and setter.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import com.google.gson.annotations.Expose;

public class ScanQrReturn {

    @Expose
    private boolean loginStatus;

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }
}
