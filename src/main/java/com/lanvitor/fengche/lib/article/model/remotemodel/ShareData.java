package com.lanvitor.fengche.lib.article.model.remotemodel;

import java.io.Serializable;

public class ShareData implements Serializable {
    private String copy;
    private String coverImg;
    private String shareUrl;
    private String summary;
    public String getCopy() {
        return copy;
    }
    public String getCoverImg() {
        return coverImg;
    }
    public String getShareUrl() {
        return shareUrl;
    }
    public String getSummary() {
        return summary;
    }
}
