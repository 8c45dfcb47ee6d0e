package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

/**
 * A customer read from a WeChat screenshot, or the server's objection (code, msg, id of the customer already there).
 */
public class CustomerWechatInfo implements java.io.Serializable {

    private int code;
    private String msg;
    private String id;
    private String weixinUrlAvatar;
    private int sex;
    private String wechatId;
    private String remarkName;
    private String nickName;
    private String phone;
    private String label;
    private String description;
    private java.util.List<String> avatarAndShotUrl;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWeixinUrlAvatar() {
        return weixinUrlAvatar;
    }

    public void setWeixinUrlAvatar(String weixinUrlAvatar) {
        this.weixinUrlAvatar = weixinUrlAvatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public java.util.List<String> getAvatarAndShotUrl() {
        return avatarAndShotUrl;
    }

    public void setAvatarAndShotUrl(java.util.List<String> avatarAndShotUrl) {
        this.avatarAndShotUrl = avatarAndShotUrl;
    }
}
