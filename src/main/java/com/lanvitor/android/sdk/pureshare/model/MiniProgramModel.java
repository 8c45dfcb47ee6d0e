package com.lanvitor.android.sdk.pureshare.model;

/**
 * 小程序分享内容: what a WeChat mini-program share carries.
 */
public class MiniProgramModel {
    private String title;
    private String description;
    private String imgUrl;
    private String webpageUrl;
    private String userName;
    private String path;
    /** Shares to the test build of the mini program when true. */
    private boolean miniProgramTest;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getWebpageUrl() { return webpageUrl; }
    public void setWebpageUrl(String webpageUrl) { this.webpageUrl = webpageUrl; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isMiniProgramTest() { return miniProgramTest; }
    public void setMiniProgramTest(boolean miniProgramTest) { this.miniProgramTest = miniProgramTest; }
}
