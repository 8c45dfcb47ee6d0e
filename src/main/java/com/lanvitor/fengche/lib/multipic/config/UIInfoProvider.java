package com.lanvitor.fengche.lib.multipic.config;

public interface UIInfoProvider {
    int addOnLayoutId();
    boolean enableOnlineTemplateCheck();
    int templateIconResId();
}
