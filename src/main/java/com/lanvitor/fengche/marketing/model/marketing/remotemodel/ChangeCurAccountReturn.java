/*
 * Gson-mapped response carrying a single changeStatus string; the class places no limits on its
 * value.
 */
package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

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
