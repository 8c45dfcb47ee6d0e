package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

/**
 * The logged-in dealer user as the settings page shows it.
 */
public class DealerUserInfo {

    private String userName;
    private String roleName;
    private String headImg;
    private String realNameAuth;
    private int shopAuth;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(String realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public int getShopAuth() {
        return shopAuth;
    }

    public void setShopAuth(int shopAuth) {
        this.shopAuth = shopAuth;
    }
}
