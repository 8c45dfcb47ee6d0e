package com.lanvitor.fengche.model.findcar;

/**
 * The store's micro-shop (微店) as its share service answers it: the shop's name and the address
 * of its shared page.
 */
public class WeiDian {
    private String name;
    private String shareUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
