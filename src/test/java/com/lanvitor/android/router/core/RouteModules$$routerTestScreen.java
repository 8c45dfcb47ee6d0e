package com.lanvitor.android.router.core;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Test fixture in the form of the generated modules: an activity route and a method route with a callback. */
class RouteModules$$routerTestScreen extends BaseModule {

    static Object lastCount;

    public static class Screen extends Activity {
    }

    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, Screen.class,
                new MethodInfo.ParamInfo("carId", String.class, false),
                new MethodInfo.ParamInfo("count", Integer.class, true)));
        methods.add(new MethodInfo(this, RouteModules$$routerTestScreen.class, false, void.class, "answer",
                new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false),
                        new MethodInfo.ParamInfo("count", Integer.class, true)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                lastCount = params.get("count");
                Router.invokeCallback((Integer) params.get("__RouterId__"), Collections.singletonMap("context", (Context) params.get(null)));
                return void.class;
            }
        });
    }
}
