package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.DataEmbeddingRouter;

import java.util.List;
import java.util.Map;

/**
 * Registers the libraries' tracking route ("DataEmbedding"): an event id and its values as JSON.
 */
class RouteModules$$DataEmbedding extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, DataEmbeddingRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("typeId", String.class, false), new MethodInfo.ParamInfo("vals", String.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                DataEmbeddingRouter.dataEmbedding((Context) map.get(null), (String) map.get("typeId"), (String) map.get("vals"));
                return Void.TYPE;
            }
        });
    }
}
