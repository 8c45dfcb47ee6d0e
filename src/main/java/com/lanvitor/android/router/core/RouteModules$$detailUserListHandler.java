/*
 * Registers an open route whose target class is UserListRouter itself, calling its static
 * detailUserListHandler with a context and a detailPayLoad string.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.UserListRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$detailUserListHandler extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, UserListRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("detailPayLoad", String.class, false)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {UserListRouter.detailUserListHandler((Context) params.get(null),
					(String) params.get("detailPayLoad")
					);
					return void.class; 
					}
        });
    }
}
