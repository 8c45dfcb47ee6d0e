/*
 * Holds the poster data that the PosterApi calls return inside StandRespS. Its getters substitute
 * fallbacks: a blank share URL reads as an empty string, blank copy reads as the default text, and
 * the dialog button label depends on whether that default text is in use.
 */
package com.lanvitor.fengche.lib.poster.model;

import android.text.TextUtils;

public class PosterInfo {

    private boolean exist;
    private int posterId;
    public String defaultCopy = "暂时无法获取文案";
    private String copy = "";
    private String image_url = "";
    private String title = "";
    private int isDisplayNotify;
    private String dialogBtnText;
    private String shareUrl = "";

    private String salerPhone = "";
    private String shareId = "";
    private String shareLink = "";
    private String shareType = "";

    public String getShareUrl() {
        // Both null and empty shareUrl yield "", so callers never receive null here.
        if (!TextUtils.isEmpty(shareUrl)) {
            return shareUrl;
        } else {
            return "";
        }
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isPosterExist() {
        return exist;
    }


    public int getPosterId() {
        return posterId;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public String getCopy() {

        // Writes the fallback into the field itself, so copy keeps the default text until setCopy
        // replaces it.
        if (TextUtils.isEmpty(copy)) {
            copy = defaultCopy;
        }
        return copy;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsDisplayNotify() {
        return isDisplayNotify;
    }

    public String getDialogBtnText() {
        // Calls getCopy, so the fallback is applied first. For copy "abc" the label is "复制"; for
        // copy "" it is "关闭". Copy that equals the default text also yields "关闭".
        if (!defaultCopy.equals(getCopy())) {
            dialogBtnText = "复制";
        } else {
            dialogBtnText = "关闭";
        }
        return dialogBtnText;
    }

}
