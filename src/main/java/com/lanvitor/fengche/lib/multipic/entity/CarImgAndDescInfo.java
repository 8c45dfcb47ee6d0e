package com.lanvitor.fengche.lib.multipic.entity;

import java.io.Serializable;

public class CarImgAndDescInfo implements Serializable {
    private String description;
    private String picUrl;
    public String getDescription() {
        return description;
    }
    public String getPicUrl() {
        return picUrl;
    }
}
