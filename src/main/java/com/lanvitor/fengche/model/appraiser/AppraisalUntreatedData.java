/*
 * Carries a list of AppraiserUntreated entries together with a separate message count; the count
 * is not derived from the list, and the list is null until set.
 */
package com.lanvitor.fengche.model.appraiser;

import java.util.List;

public class AppraisalUntreatedData {

    private List<AppraiserUntreated> users;
    private int msgCount;

    public List<AppraiserUntreated> getUsers() {
        return users;
    }

    public void setUsers(List<AppraiserUntreated> users) {
        this.users = users;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}
