package com.lanvitor.fengche.lib.pic.model.photoshare;

import java.io.Serializable;

public class ImageViewModel extends ViewTypeAndLocationModel implements Serializable {
    private String bitmap;
    public String getBitmap() {
        return bitmap;
    }
    public void setBitmap(String p0) {
        this.bitmap = p0;
    }
}
