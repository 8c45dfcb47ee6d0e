/*
 * Registers an "open" route on IMRouter.ToPhotoGallery that passes the Context, a "pictures" list
 * and an "index" to toPhotoGallery.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.IMRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$IMtoPhotoGallery extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.IMRouter;
        methodList.add(new MethodInfo(RouteModules$$IMtoPhotoGallery.this,IMRouter.ToPhotoGallery.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("pictures", List.class, false),new MethodInfo.ParamInfo("index", int.class, false)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // index is declared as int.class but cast to Integer, so the map must hold a boxed
                // Integer; pictures is a raw List with unchecked elements.
                IMRouter.ToPhotoGallery.toPhotoGallery((Context)params.get(null),(List) params.get("pictures"),(Integer) params.get("index"));
                return void.class;
            }
        });
    }
}
