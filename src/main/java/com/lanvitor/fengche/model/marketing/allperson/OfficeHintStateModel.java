package com.lanvitor.fengche.model.marketing.allperson;

/**
 * Whether to show the hint to set up the official account, and the page it links to.
 */
public class OfficeHintStateModel {
    private boolean show;
    private String jumpLink;

    public boolean isShow() {
        return show;
    }

    public String getJumpLink() {
        return jumpLink;
    }
}
