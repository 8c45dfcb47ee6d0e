/*
 * Holds three item texts, overDue, pending and doing, each paired with a link field, plus a
 * general linkUrl and the display and click flags. All accessors store and return values
 * unchanged, so unset strings read as null and the flags as false.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

public class PrePareManageModel {

    /**
     * linkUrl :
     * overDueLinkurl :
     * overDue :
     * display :
     * click :
     * doingLinkurl :
     * pending :
     * doing :
     * pendingLinkurl :
     */

    private String linkUrl;
    /**
     * The paired link names end in "Linkurl" with a lower-case u, while the general field is
     * linkUrl. Code that reads or writes these fields has to use the exact spelling.
     */
    private String overDueLinkurl;
    private String overDue;
    private String doingLinkurl;
    private String pending;
    private String doing;
    private String pendingLinkurl;

    /**
     * Both flags are primitives and default to false. Neither one is derived from the strings.
     */
    private boolean display;
    private boolean click;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getDoing() {
        return doing;
    }

    public void setDoing(String doing) {
        this.doing = doing;
    }

    public String getDoingLinkurl() {
        return doingLinkurl;
    }

    public void setDoingLinkurl(String doingLinkurl) {
        this.doingLinkurl = doingLinkurl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOverDue() {
        return overDue;
    }

    public void setOverDue(String overDue) {
        this.overDue = overDue;
    }

    public String getOverDueLinkurl() {
        return overDueLinkurl;
    }

    public void setOverDueLinkurl(String overDueLinkurl) {
        this.overDueLinkurl = overDueLinkurl;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getPendingLinkurl() {
        return pendingLinkurl;
    }

    public void setPendingLinkurl(String pendingLinkurl) {
        this.pendingLinkurl = pendingLinkurl;
    }
}
