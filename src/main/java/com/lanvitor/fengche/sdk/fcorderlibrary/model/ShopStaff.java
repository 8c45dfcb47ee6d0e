package com.lanvitor.fengche.sdk.fcorderlibrary.model;

/**
 * A staff member (assessor) of the shop.
 */
public class ShopStaff {

    private String accountId;
    private String loginName;
    private String nickName;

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
}
