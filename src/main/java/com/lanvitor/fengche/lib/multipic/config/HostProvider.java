package com.lanvitor.fengche.lib.multipic.config;

public interface HostProvider {
    int DEV = 0;
    int PRE = 0;
    int PROD = 0;
    String Sdk = null;
    String getMarketingHost();
    String getSiteHost();
    UIInfoProvider getUIInfoProvider();

    public static class HostInfo {
        private String buildType;
        public String getBuildType() {
            return buildType;
        }
    }
}
