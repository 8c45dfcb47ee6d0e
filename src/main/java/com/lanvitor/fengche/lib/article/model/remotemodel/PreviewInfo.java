package com.lanvitor.fengche.lib.article.model.remotemodel;

import java.io.Serializable;

public class PreviewInfo implements Serializable {
    private boolean collected;
    private String previewUrl;
    public String getPreviewUrl() {
        return previewUrl;
    }
    public boolean isCollected() {
        return collected;
    }
}
