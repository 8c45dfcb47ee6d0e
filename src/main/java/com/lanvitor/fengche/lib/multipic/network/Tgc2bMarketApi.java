package com.lanvitor.fengche.lib.multipic.network;

public class Tgc2bMarketApi {
    public Object getCarLabelPic(String p0) {
        return null;
    }
    public Object getPictureForMore(boolean p0) {
        return null;
    }
}
