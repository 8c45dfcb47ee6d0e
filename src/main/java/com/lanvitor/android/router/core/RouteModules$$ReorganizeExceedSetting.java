/*
 * Registers one route entry named open on PrepareOutDayRouter.openPrepareOutDay. It declares no
 * parameters and, when invoked, only forwards the Context to openPreparOutDaySetting.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.PrepareOutDayRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$ReorganizeExceedSetting extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, PrepareOutDayRouter.openPrepareOutDay.class,
            false, void.class, "open",
            new MethodInfo.ParamInfo[0]) {
            // The Context is read from the map under a null key, so the map passed in must allow
            // null keys; HashMap does, while ConcurrentHashMap throws NullPointerException on
            // get(null).
            @Override public Object invoke(Map<String, Object> params) {
                PrepareOutDayRouter.openPrepareOutDay.openPreparOutDaySetting(
                    (Context) params.get(null));
                return void.class;
            }
        });
    }
}
