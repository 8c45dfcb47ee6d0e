package com.lanvitor.fengche.lib.multipic.entity;

import java.io.Serializable;

public class CompressionParamsDTO implements Serializable {
    private Compression compression;
    private Integer picNum;
    public Compression getCompression() {
        return compression;
    }
    public Integer getPicNum() {
        return picNum;
    }
}
