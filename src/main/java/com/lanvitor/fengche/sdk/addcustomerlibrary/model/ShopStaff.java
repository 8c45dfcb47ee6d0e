package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * A staff member of the shop (assessor).
 */
public class ShopStaff {

    private String id;
    private String accountId;
    private String loginName;
    private String nickName;
    private String nickname;

    /** The appraiser's id, which the appraiser list keys on. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
