package com.lanvitor.fengche.util;

import com.lanvitor.fengche.model.Host;

/**
 * Gives the service hosts as a {@link Host}, read from the host environment that
 * {@link com.lanvitor.fengche.basiclibrary.utils.host.Host#init()} registered.
 */
public class HostUtils {

    private static final HostUtils INSTANCE = new HostUtils();

    private HostUtils() {
    }

    public static HostUtils getInstance() {
        return INSTANCE;
    }

    public Host getHost() {
        com.lanvitor.fengche.basiclibrary.utils.host.Host source = com.lanvitor.fengche.basiclibrary.utils.host.Host.INSTANCE;
        Host host = new Host();
        host.setServerHost(source.getServerHost());
        host.setH5ServerHost(source.getH5ServerHost());
        host.setH5PageHost(source.getH5PageHost());
        host.setLoanServerHost(source.getLoanServerHost());
        host.setForgetHost(source.getForgetHost());
        host.setReportServerHost(source.getReportServerHost());
        host.setAccountServerHost(source.getAccountServerHost());
        host.setH5Setting(source.getH5Setting());
        host.setErpServerHost(source.getErpServerHost());
        host.setUnionServerHost(source.getUnionServerHost());
        host.setQualityServerHost(source.getQualityServerHost());
        host.setMarketServerHost(source.getMarketServerHost());
        host.setCrmServerHost(source.getCrmServerHost());
        host.setOmsServerHost(source.getOmsServerHost());
        host.setLeasingServerHost(source.getLeasingServerHost());
        host.setPosterServerHost(source.getPosterServerHost());
        host.setSettingsServerHost(source.getSettingsServerHost());
        host.setReactNativeHost(source.getReactNativeHost());
        host.setMarketingWXServerHost(source.getMarketingWXServerHost());
        host.setMarketingArticleServerHost(source.getMarketingArticleServerHost());
        return host;
    }
}
