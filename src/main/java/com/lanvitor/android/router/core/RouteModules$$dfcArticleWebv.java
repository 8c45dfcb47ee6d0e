/*
 * Registers an open route on DfcArticleWebView.DfcArticleWebViewRouter that passes a context,
 * material id, title, image URL and router id to start.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.lib.article.router.DfcArticleWebView;

import java.util.List;
import java.util.Map;

class RouteModules$$dfcArticleWebv extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // __RouterId__ is declared last here, while the other routes in this package declare it
        // first, and invoke also passes it last; the array and the argument list must stay in
        // matching order.
        list.add(new MethodInfo(this, DfcArticleWebView.DfcArticleWebViewRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("materialId", String.class, false),
            new MethodInfo.ParamInfo("title", String.class, false),
            new MethodInfo.ParamInfo("imageUrl", String.class, false),
            new MethodInfo.ParamInfo("__RouterId__", int.class, false)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {DfcArticleWebView.DfcArticleWebViewRouter.start((Context) params.get(null),
					(String) params.get("materialId"), 
					(String) params.get("title"), 
					(String) params.get("imageUrl"), 
					(Integer) params.get("__RouterId__")
					);
					return void.class; 
					}
        });
    }
}
