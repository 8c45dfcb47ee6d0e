package com.lanvitor.android.sdk.shareaction.rxprocess.env;

import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.lanvitor.android.sdk.shareaction.ShareEngine;

import io.reactivex.functions.Predicate;

/**
 * DingTalk is configured and installed.
 */
public class CheckDingDingEnv<T> implements Predicate<T> {
    @Override
    public boolean test(T value) {
        IDDShareApi api = ShareEngine.getIDDAPIEngine();
        boolean ok = ShareEngine.isHasDingDingEnv() && api != null && api.isDDAppInstalled();
        if (!ok) {
            EnvToast.show("未安装钉钉或未配置钉钉分享");
        }
        return ok;
    }
}
