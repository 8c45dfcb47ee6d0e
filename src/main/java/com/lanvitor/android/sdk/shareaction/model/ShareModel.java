package com.lanvitor.android.sdk.shareaction.model;

/**
 * 分享内容: what one share sends to a platform (title, summary, icon, link, and for a WeChat
 * mini program its user name and path).
 */
public class ShareModel {
    private static final ShareModel SHARED_INSTANCE = new ShareModel();

    private String title;
    private String summary;
    private String iconUrl;
    private String linkUrl;
    private String miniProgramUserName;
    private String miniProgramPath;
    private boolean miniProgramTest;

    /** One model reused by the callers that fill every field before each share. */
    public static ShareModel getSharedINSTANCE() {
        return SHARED_INSTANCE;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
    public String getMiniProgramUserName() { return miniProgramUserName; }
    public void setMiniProgramUserName(String miniProgramUserName) { this.miniProgramUserName = miniProgramUserName; }
    public String getMiniProgramPath() { return miniProgramPath; }
    public void setMiniProgramPath(String miniProgramPath) { this.miniProgramPath = miniProgramPath; }
    public boolean isMiniProgramTest() { return miniProgramTest; }
    public void setMiniProgramTest(boolean miniProgramTest) { this.miniProgramTest = miniProgramTest; }
}
