package com.lanvitor.android.sdk.shareaction.rxprocess.env;

import com.lanvitor.android.sdk.shareaction.ShareEngine;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.functions.Predicate;

/**
 * 检查当前SDK环境是否支持分享: WeChat is configured and installed.
 */
public class CheckWeChatEnv implements Predicate<String> {
    @Override
    public boolean test(String value) {
        IWXAPI api = ShareEngine.getIWXAPIEngine();
        boolean ok = ShareEngine.isHasWeChatEnv() && api != null && api.isWXAppInstalled();
        if (!ok) {
            EnvToast.show("未安装微信或未配置微信分享");
        }
        return ok;
    }
}
