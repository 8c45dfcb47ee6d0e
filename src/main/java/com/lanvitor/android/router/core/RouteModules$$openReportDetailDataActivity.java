/*
 * Registers one entry that passes the Context and four strings, type, store, start and end, to
 * ReportDetailRouter.openReportDetailDataActivity; no router id is declared or read.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.router.ReportDetailRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$openReportDetailDataActivity extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, ReportDetailRouter.class, false, void.class, "open", new ParamInfo[]{new ParamInfo("type", String.class, true), new ParamInfo("store", String.class, true), new ParamInfo("start", String.class, true), new ParamInfo("end", String.class, true)}) {
            public Object invoke(Map<String, Object> args) {
                // start and end are forwarded as raw strings, and no format or ordering between
                // them is checked here.
                ReportDetailRouter.openReportDetailDataActivity((Context) args.get(null), (String) args.get("type"), (String) args.get("store"), (String) args.get("start"), (String) args.get("end"));
                return Void.TYPE;
            }
        });
    }
}
