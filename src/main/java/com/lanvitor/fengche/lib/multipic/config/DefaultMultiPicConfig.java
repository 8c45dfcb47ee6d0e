package com.lanvitor.fengche.lib.multipic.config;

import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultCarInfoService;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultTemplateService;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

/**
 * The configuration used when the host gives none: the library's own providers and its default
 * car-info and template services.
 */
public class DefaultMultiPicConfig implements MultiPicConfig {

    @Override
    public void init() {
        MultiPicManager.getInstance().setCarInfoService(new DefaultCarInfoService());
        MultiPicManager.getInstance().setTemplateService(new DefaultTemplateService());
    }

    @Override
    public BaseInfoProvider getBaseInfoProvider() {
        return new BaseInfoProvider();
    }

    @Override
    public HostProvider getHostProvider() {
        return new HostProvider();
    }

    @Override
    public UIInfoProvider getUIInfoProvider() {
        return new UIInfoProvider();
    }

    @Override
    public boolean enableOnlineTemplateCheck() {
        return true;
    }
}
