/*
 * Registers one route that reads a context, an id, a URL and a hide-navigation flag from a
 * parameter map and passes them to OpenWebvRouter.RouterOpenCollegeHome.toOpenWebv.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.OpenWebvRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$collegeHome extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // The ParamInfo names are the map keys that invoke reads, so renaming one without the
        // matching get leaves that argument null.
        list.add(new MethodInfo(this, OpenWebvRouter.RouterOpenCollegeHome.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("url", String.class, true),
            new MethodInfo.ParamInfo("isHideNav", Boolean.class, true)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {OpenWebvRouter.RouterOpenCollegeHome.toOpenWebv((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("url"), 
					(Boolean) params.get("isHideNav"));
					return void.class; 
					}
        });
    }
}
