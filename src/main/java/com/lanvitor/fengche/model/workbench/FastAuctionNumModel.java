/*
 * Holds two counts, preview and auctioning, with plain getters and setters; both start at zero
 * until set.
 */
package com.lanvitor.fengche.model.workbench;

public class FastAuctionNumModel {

    private int preview;
    private int auctioning;

    public int getPreview() {
        return preview;
    }

    public void setPreview(int preview) {
        this.preview = preview;
    }

    public int getAuctioning() {
        return auctioning;
    }

    public void setAuctioning(int auctioning) {
        this.auctioning = auctioning;
    }
}
