package com.lanvitor.fengche.lib.hscroll.api;

public class VinScanApi {
    public Object getConfigByModels(String p0) {
        return null;
    }
}
