package com.lanvitor.fengche.model.findcar;

/**
 * The shop's default wholesale contact: name and phone.
 */
public class DefaultConatctModel {

    private String nickname;
    private String phone;

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
