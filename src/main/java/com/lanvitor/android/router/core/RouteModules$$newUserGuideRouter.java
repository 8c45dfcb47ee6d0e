/*
 * Registers two entries on NewUserGuideActivity.NewUserGuideRouter, "toShow" and "startGuide".
 * Each declares no parameters and passes only the Context from the argument map's null key to the
 * static method of the same name.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.NewUserGuideActivity;

import java.util.List;
import java.util.Map;

class RouteModules$$newUserGuideRouter extends BaseModule {
    protected void onAddMethods(List<MethodInfo> result) {
        result.add(new MethodInfo(this, NewUserGuideActivity.NewUserGuideRouter.class, false, void.class, "toShow", new ParamInfo[0]) {
            public Object invoke(Map<String, Object> args) {
                NewUserGuideActivity.NewUserGuideRouter.toShow((Context) args.get(null));
                return Void.TYPE;
            }
        });
        // Added after toShow, this entry follows it in the result list; each entry is a separate
        // anonymous MethodInfo.
        result.add(new MethodInfo(this, NewUserGuideActivity.NewUserGuideRouter.class, false, void.class, "startGuide", new ParamInfo[0]) {
            public Object invoke(Map<String, Object> args) {
                NewUserGuideActivity.NewUserGuideRouter.startGuide((Context) args.get(null));
                return Void.TYPE;
            }
        });
    }
}
