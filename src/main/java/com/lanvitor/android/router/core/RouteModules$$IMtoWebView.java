/*
 * Registers an "open" route on IMRouter.ToWebView that passes the Context and a "url" string to
 * toWebView.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.IMRouter;

import java.util.List;
import java.util.Map;

/**
 * IM路由
 */
class RouteModules$$IMtoWebView extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.IMRouter;
        methodList.add(new MethodInfo(RouteModules$$IMtoWebView.this,IMRouter.ToWebView.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("url", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // url is forwarded as given, with no checks here; only a non-String value fails,
                // with ClassCastException.
                IMRouter.ToWebView.toWebView((Context)params.get(null),(String) params.get("url"));
                return void.class;
            }
        });
    }
}
