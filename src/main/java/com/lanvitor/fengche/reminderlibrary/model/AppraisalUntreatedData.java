/*
 * Groups the pending entries for each appraiser with a single message count. users stays null
 * until it is set, so anyone reading it must allow for that.
 */
package com.lanvitor.fengche.reminderlibrary.model;

import java.util.List;

/**
 * 说明：评估师待处理
 */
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
