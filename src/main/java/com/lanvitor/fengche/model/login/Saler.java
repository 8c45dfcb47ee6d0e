package com.lanvitor.fengche.model.login;

import java.io.Serializable;
import java.util.List;

/**
 * 员工: a member of the shop's staff.
 */

public class Saler implements Serializable {

    private String username;
    private String phone;
    private String sex;
    private String qq;
    private String weixin;
    private String email;
    private String shop;
    private String department;
    private String position;
    private String potraitUrl;
    private List<String> role;


    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getEmail() {
        return email;
    }

    public String getShop() {
        return shop;
    }

    public String getDepartment() {
        return department;
    }

    public String getPosition() {
        return position;
    }

    public String getPotraitUrl() {
        return potraitUrl;
    }

    public void setPotraitUrl(String potraitUrl) {
        this.potraitUrl = potraitUrl;
    }

    public List<String> getRole() {
        return role;
    }

}
