package com.lanvitor.fengche.crm.model;

/**
 * A staff account of the store, as the creator picker lists it.
 */
public class UserVo {

    private String id;
    private String nickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
