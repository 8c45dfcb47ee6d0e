package com.lanvitor.fengche.opportunitylibrary.bean;

/**
 * An appraiser with the number of opportunities allotted to him.
 */
public class AppraisalResult {

    private String loginName;
    private String nickName;
    private int num;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
