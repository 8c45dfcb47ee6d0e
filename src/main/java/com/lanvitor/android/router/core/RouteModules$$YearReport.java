/*
 * Registers a route entry named open on OpenWebvRouter.RouterOpenYearReport whose invoke hands the
 * Context, __RouterId__, url and isHideNav to toOpenWebv.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.OpenWebvRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$YearReport extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // __RouterId__ is declared as int.class but is read back as an Integer. url and isHideNav
        // are flagged true, and __RouterId__ is flagged false.
        methods.add(new MethodInfo(this, OpenWebvRouter.RouterOpenYearReport.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                new MethodInfo.ParamInfo("url", String.class, true),
                new MethodInfo.ParamInfo("isHideNav", Boolean.class, true)}) {
            // If a key such as isHideNav is absent, params.get returns null and null is passed on
            // in that argument position.
            @Override public Object invoke(Map<String, Object> params) {
                OpenWebvRouter.RouterOpenYearReport.toOpenWebv(
                    (Context) params.get(null),
                    (java.lang.Integer) params.get("__RouterId__"),
                    (java.lang.String) params.get("url"),
                    (java.lang.Boolean) params.get("isHideNav")
                );
                return void.class;
            }
        });
    }
}
