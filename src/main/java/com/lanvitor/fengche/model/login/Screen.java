/*
 * Holds one picture offered at small, medium and large URLs, plus a link URL and a boolean switch.
 * All five properties go through plain getters and setters with no checks, so any string,
 * including null, is stored as given.
 */
package com.lanvitor.fengche.model.login;

public class Screen {

    /**
     * pictureUrlLarge : http://xx
     * pictureUrlSmall : http://xx
     * pictureUrlMedium : http://xx
     * linkUrl : http://xx
     * screenSwitch : false
     */

    private String pictureUrlSmall;
    private String pictureUrlMedium;
    private String pictureUrlLarge;
    private String linkUrl;
    /**
     * A primitive boolean, so it stays false unless a source sets it to true, and it can never be
     * null the way the URL strings can.
     */
    private boolean screenSwitch;

    public String getPictureUrlSmall() {
        return pictureUrlSmall;
    }

    public void setPictureUrlSmall(String pictureUrlSmall) {
        this.pictureUrlSmall = pictureUrlSmall;
    }

    public String getPictureUrlMedium() {
        return pictureUrlMedium;
    }

    public void setPictureUrlMedium(String pictureUrlMedium) {
        this.pictureUrlMedium = pictureUrlMedium;
    }

    public String getPictureUrlLarge() {
        return pictureUrlLarge;
    }

    public void setPictureUrlLarge(String pictureUrlLarge) {
        this.pictureUrlLarge = pictureUrlLarge;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isScreenSwitch() {
        return screenSwitch;
    }

    public void setScreenSwitch(boolean screenSwitch) {
        this.screenSwitch = screenSwitch;
    }
}
