/*
 * Plain holder for four string values that describe the state of chat screens: version, search
 * view, chat user list and contact lookup. Nothing is validated or derived here. Every field stays
 * null until its setter is called, and each getter returns exactly what was stored.
 */
package com.lanvitor.fengche.model.customer;

public class Wechat {
    private String version; //新、旧版本
    private String searchView;//搜索按钮界面
    private String chatUser; //点击聊天按钮里的用户列表界面是否有该用户
    private String findUser; //查找联系人

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSearchView() {
        return searchView;
    }

    public void setSearchView(String searchView) {
        this.searchView = searchView;
    }

    public String getChatUser() {
        return chatUser;
    }

    public void setChatUser(String chatUser) {
        this.chatUser = chatUser;
    }

    public String getFindUser() {
        return findUser;
    }

    public void setFindUser(String findUser) {
        this.findUser = findUser;
    }

}
