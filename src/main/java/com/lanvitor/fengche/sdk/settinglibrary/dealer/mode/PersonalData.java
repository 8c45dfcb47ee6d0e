/*
 * Holds a user's profile fields: name, contact, avatar, gender, purchase text with an edit flag, a
 * real-name flag and a list of work entries. It exposes them through plain getters and setters,
 * with no checks and no defaults beyond Java's zero values.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

import java.util.List;

public class PersonalData {

    private String userId;
    private String avatar;
    private String nickname;
    private String realname;
    private String phone;
    private boolean haveImagePictures;//	是否配置图片 true:已登记/false:未登记

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHaveImagePictures() {
        return haveImagePictures;
    }

    public void setHaveImagePictures(boolean haveImagePictures) {
        this.haveImagePictures = haveImagePictures;
    }

    /**
     * The list is stored and returned exactly as given; if it is never set it stays null.
     */
    private List<WorkingExperence> workingExperence;
    /**
     * Stored as a raw int; this class gives the value no meaning or range.
     */
    private int gender;
    private String purchase;
    private boolean editPurchase;

    /**
     * Kept separately from ProfileCompleteModel's flag of the same name, and false unless set.
     */
    private  boolean realNameAuthenticated;
    public List<WorkingExperence> getWorkingExperence() {
        return workingExperence;
    }

    public void setWorkingExperence(List<WorkingExperence> workingExperence) {
        this.workingExperence = workingExperence;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public boolean isEditPurchase() {
        return editPurchase;
    }

    public void setEditPurchase(boolean editPurchase) {
        this.editPurchase = editPurchase;
    }

    public boolean isRealNameAuthenticated() {
        return realNameAuthenticated;
    }

    public void setRealNameAuthenticated(boolean realNameAuthenticated) {
        this.realNameAuthenticated = realNameAuthenticated;
    }

    /**
     * Nested entry whose public fields match WorkExpModel's field names, but without methods such
     * as getJobTime.
     */
    public static class WorkingExperence {
        public String personId;
        public String title;
        public String company;
        public String id;
        public String dateEnd;
        public String dateStart;
        public String jobDesc;
    }
}
