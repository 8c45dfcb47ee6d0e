package com.lanvitor.fengche.lib.multipic.config;

public class DefaultMultiPicConfig {
    private BaseInfoProvider baseInfoProvider;
    public BaseInfoProvider getBaseInfoProvider() {
        return baseInfoProvider;
    }
    public void init() {
    }
}
