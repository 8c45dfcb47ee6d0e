package com.lanvitor.fengche.trademarket.model;

import android.support.annotation.Keep;

/**
 * The upload server's answer to a photo upload: where the uploaded file is kept (the same answer
 * as appraise's AudioPath).
 */
@Keep
public class PhotoPathEntity {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
