/*
 * Registers a showNewFeature route on the article NewFeature.NewFeatureRouter that calls start
 * with a context and a router id.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.marketing.article.NewFeature;

import java.util.List;
import java.util.Map;

/**
 * 文章
 */
class RouteModules$$dfcArticle extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // The route name here is showNewFeature rather than open; a separate NewFeature class in
        // the multipic package registers a similar route under showShareGuideView.
        list.add(new MethodInfo(this, NewFeature.NewFeatureRouter.class, false, void.class, "showNewFeature", new MethodInfo.ParamInfo[]{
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
