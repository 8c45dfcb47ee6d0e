/*
 * Registers a "qrScan" entry on OpenWechatRouter whose invoke calls shareTextToSession with the
 * router id.
 */
package com.lanvitor.android.router.core;

import android.app.Activity;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.android.sdk.shareaction.open.OpenWechatRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$openWechat extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, OpenWechatRouter.class, false, void.class, "qrScan", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false)}) {
            public Object invoke(Map<String, Object> args) {
                // The null-key value is cast to Activity rather than Context, so passing a plain
                // application Context throws ClassCastException.
                OpenWechatRouter.shareTextToSession((Activity) args.get(null), (Integer) args.get("__RouterId__"));
                return Void.TYPE;
            }
        });
    }
}
