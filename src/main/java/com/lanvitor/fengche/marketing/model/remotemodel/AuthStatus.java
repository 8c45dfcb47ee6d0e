/*
 * Gson model wrapping a single @Expose boolean, authStatus, which is read through isAuthStatus.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import com.google.gson.annotations.Expose;

public class AuthStatus {

    @Expose
    private boolean authStatus;

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }
}
