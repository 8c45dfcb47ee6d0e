package com.lanvitor.fengche.lib.pic.model.picstore;

public class BannerMsg {
    private String result;
    private boolean success;
    public String getResult() {
        return result;
    }
    public boolean isSuccess() {
        return success;
    }
}
