package com.lanvitor.fengche.model.distribution.json;

import com.google.gson.annotations.Expose;

/**
 * Body of a matched car source message (extType 8036): its follow-up note.
 */
public class ThirdMatch extends Body {

    @Expose
    private String followMark;

    public String getFollowMark() {
        return followMark;
    }

    public void setFollowMark(String followMark) {
        this.followMark = followMark;
    }
}
