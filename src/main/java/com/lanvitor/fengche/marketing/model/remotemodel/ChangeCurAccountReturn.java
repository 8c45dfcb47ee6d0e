/*
 * Gson model holding one @Expose string, changeStatus, exposed through a plain getter and setter.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import com.google.gson.annotations.Expose;

public class ChangeCurAccountReturn {

    @Expose
    private String changeStatus;

    public String getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }
}
