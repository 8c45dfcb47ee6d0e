package com.lanvitor.fengche.lib.pic.model.photoshare;

import java.io.Serializable;

public class ImageViewModel extends ViewTypeAndLocationModel implements Serializable {
    private String bitmap;
    private String viewType;
    public String getBitmap() {
        return bitmap;
    }
    public String getViewType() {
        return viewType;
    }
    public String setBitmap(String p0) {
        this.bitmap = p0;
        return null;
    }
}
