package com.lanvitor.fengche.model.distribution.json;

import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.Level;

import java.util.List;

/**
 * The customer of a distribution or opportunity message.
 */
public class User {

    private String userId;
    private String crmUserId;
    private String userName;
    private String phone;
    private Level level;
    private List<String> tags;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCrmUserId() {
        return crmUserId;
    }

    public void setCrmUserId(String crmUserId) {
        this.crmUserId = crmUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
