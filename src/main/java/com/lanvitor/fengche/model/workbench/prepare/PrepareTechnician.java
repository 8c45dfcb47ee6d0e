package com.lanvitor.fengche.model.workbench.prepare;

/**
 * 整备技师: the account and nickname of a technician the reorganisation can be given to.
 */
public class PrepareTechnician {

    private String account;
    private String nickname;

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }
}
