package com.lanvitor.fengche.lib.multipic.entity;

import java.io.Serializable;

public class CompressionParamsDTO implements Serializable {
    private Integer compression;
    private Integer picNum;
    public Integer getCompression() {
        return compression;
    }
    public Integer getPicNum() {
        return picNum;
    }
}
