package com.lanvitor.fengche.lib.multipic.entity;

import java.io.Serializable;

public class CompressionParamsDTO implements Serializable {
    private Integer compression;
    private String picNum;
    public Integer getCompression() {
        return compression;
    }
    public String getPicNum() {
        return picNum;
    }
}
