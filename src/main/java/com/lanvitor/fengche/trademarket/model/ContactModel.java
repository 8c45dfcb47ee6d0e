package com.lanvitor.fengche.trademarket.model;

/** A shop contact who can be named as the wholesale contact; sortLetters is the index letter. */
public class ContactModel {
    private String nickname;
    private String phone;
    private String sortLetters;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
