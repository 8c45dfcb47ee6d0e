/*
 * Registers an "open" route on AppraiserSelectRouter that calls appraiserSelect with the Context,
 * router id and a waitAssignIds string from the parameter map.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.opportunitylibrary.router.AppraiserSelectRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$homeAppraiserSelect extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, AppraiserSelectRouter.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
            new MethodInfo.ParamInfo("waitAssignIds", String.class, true),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // waitAssignIds is forwarded as one String and is not parsed or split by this
                // adapter.
                AppraiserSelectRouter.appraiserSelect(
                    (Context)methodParams.get(null), 
                    (Integer)methodParams.get("__RouterId__"), 
                    (String)methodParams.get("waitAssignIds")
                );

                return Void.TYPE;
            }
        });
    }
}
