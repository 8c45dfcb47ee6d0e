/*
 * Gson model pairing two @Expose strings, appId and changeStatus, with plain getters and setters.
 * Either stays null when the JSON lacks it.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import com.google.gson.annotations.Expose;

public class UnbindReturn {

    @Expose
    private String appId;
    @Expose
    private String changeStatus;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }
}
