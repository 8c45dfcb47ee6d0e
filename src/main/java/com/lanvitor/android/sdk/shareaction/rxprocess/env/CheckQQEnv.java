package com.lanvitor.android.sdk.shareaction.rxprocess.env;

import com.lanvitor.android.sdk.shareaction.ShareEngine;

import io.reactivex.functions.Predicate;

/**
 * QQ sharing is configured (an app id and its engine).
 */
public class CheckQQEnv<T> implements Predicate<T> {
    @Override
    public boolean test(T value) {
        boolean ok = ShareEngine.isHasQQEnv() && ShareEngine.getTenCent() != null;
        if (!ok) {
            EnvToast.show("未配置QQ分享");
        }
        return ok;
    }
}
