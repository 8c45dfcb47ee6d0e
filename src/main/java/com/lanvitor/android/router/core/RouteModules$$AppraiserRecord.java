/*
 * Registers one route named "open" that takes a "list" string and passes it, with the caller's
 * Context, to AppraiserRecordRouter.AppraiserRecord.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.carlib.AppraiserRecordRouter;

import java.util.List;
import java.util.Map;

/**
 * 历史估车
 */
class RouteModules$$AppraiserRecord extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        methodList.add(new MethodInfo(RouteModules$$AppraiserRecord.this,AppraiserRecordRouter.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("list", String.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // The Context is read from the null key of params; a value of the wrong type under
                // either key throws ClassCastException here.
                AppraiserRecordRouter.AppraiserRecord((Context)params.get(null),(String) params.get("list"));
                return void.class;
            }
        });
    }
}
