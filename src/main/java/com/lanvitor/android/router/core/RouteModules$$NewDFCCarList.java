/*
 * Registers an "open" route on NewDFCCarListRouter that passes the Context and seven strings to
 * newCarList. The strings are status, isUpshelf, sort, cityCode, storeName, type and store.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.NewDFCCarListRouter;

import java.util.List;
import java.util.Map;

/**
 * 车源列表
 */
class RouteModules$$NewDFCCarList extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.router.NewDFCCarListRouter;
        methodList.add(new MethodInfo(RouteModules$$NewDFCCarList.this,NewDFCCarListRouter.class, false, void.class, "open"
        ,new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("status", String.class, true),new MethodInfo.ParamInfo("isUpshelf", String.class, true),new MethodInfo.ParamInfo("sort", String.class, true),new MethodInfo.ParamInfo("cityCode", String.class, true),new MethodInfo.ParamInfo("storeName", String.class, true),new MethodInfo.ParamInfo("type", String.class, true),new MethodInfo.ParamInfo("store", String.class, true)}) {
            @Override
            public Object invoke(Map<String, Object> params) {
                // Each absent key yields null from get, which the String cast keeps, so newCarList
                // can receive any mix of nulls. Values go in by position, in the same order as the
                // array above.
                NewDFCCarListRouter.newCarList((Context)params.get(null),(String) params.get("status"),(String) params.get("isUpshelf"),(String) params.get("sort"),(String) params.get("cityCode"),(String) params.get("storeName"),(String) params.get("type"),(String) params.get("store"));
                return void.class;
            }
        });
    }
}
