package com.lanvitor.fengche.model.carlib;

/**
 * 评估师: an assessor of the shop a car's assessment can be handed to.
 */
public class Assessor {

    private String id;
    private String nickname;
    private String phone;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }
}
