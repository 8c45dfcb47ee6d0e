/*
 * Registers a single entry that forwards an argument map to
 * CrmRoute.MsgTemplatePage.openSendMsgPage. It passes the Context stored under the null key, the
 * router id, then userid, phone and store, in that order.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.crm.router.CrmRoute;

import java.util.List;
import java.util.Map;

class RouteModules$$messageTemplateVC extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        // The key strings in the ParamInfo array must match the keys invoke reads below, or those
        // values arrive as null.
        result.add(new MethodInfo(this, CrmRoute.MsgTemplatePage.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("userid", String.class, false), new ParamInfo("phone", String.class, false), new ParamInfo("store", String.class, false)}) {
            public Object invoke(Map<String, Object> args) {
                CrmRoute.MsgTemplatePage.openSendMsgPage((Context) args.get(null), (Integer) args.get("__RouterId__"), (String) args.get("userid"), (String) args.get("phone"), (String) args.get("store"));
                return Void.TYPE;
            }
        });
    }
}
