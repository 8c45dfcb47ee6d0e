package com.lanvitor.fengche.lib.pic.model.photoshare;

import java.io.Serializable;

public class TextViewModel extends ViewTypeAndLocationModel implements Serializable {
    private float size;
    private String textColor;
    public float getSize() {
        return size;
    }
    public String getTextColor() {
        return textColor;
    }
}
