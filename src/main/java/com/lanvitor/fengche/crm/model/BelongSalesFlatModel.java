package com.lanvitor.fengche.crm.model;

import java.util.List;

/**
 * A row of the belong-sales filter: a group (TYPE_GROUP_VIEW) or one of its sellers (TYPE_USER_VIEW); ids holds the seller ids the row stands for.
 */
public class BelongSalesFlatModel {

    private int level;
    private String name;
    private int num;
    private List<String> ids;
    private String job;
    private String phone;
    private String section;
    public static final int TYPE_GROUP_VIEW = 0;
    public static final int TYPE_USER_VIEW = 1;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
