/*
 * Registers a showShareGuideView route on the multipic NewFeature.NewFeatureRouter that calls
 * start with a context and a router id.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.multipic.router.NewFeature;

import java.util.List;
import java.util.Map;

/**
 * 车详情分享新手指引
 */
class RouteModules$$dfcCarDetailFeature extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, NewFeature.NewFeatureRouter.class, false, void.class, "showShareGuideView", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {NewFeature.NewFeatureRouter.start((Context) params.get(null),
					(Integer) params.get("__RouterId__")
					);
					return void.class; 
					}
        });
    }
}
