package com.lanvitor.fengche.lib.multipic.config;

public interface BaseInfoProvider {
    String Sdk = null;
    String getAppType();
    HostProvider getHostProvider();
}
