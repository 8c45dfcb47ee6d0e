package com.lanvitor.fengche.crm.model;

import java.util.List;

/**
 * A sales group of the store with how many customers it holds, and its members with theirs.
 */
public class GroupDetailView {

    private String name;
    private int num;
    private List<UserGroupView> userList;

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

    public List<UserGroupView> getUserList() {
        return userList;
    }

    public void setUserList(List<UserGroupView> userList) {
        this.userList = userList;
    }

    /** A member of the group and the number of customers that belong to them. */
    public static class UserGroupView {
        private String id;
        private String name;
        private int num;
        private String job;
        private String phone;
        private String section;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
}
