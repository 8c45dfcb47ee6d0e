/*
 * Registers a choose action on MainActivityRouter that passes an index, together with the Context
 * from the null key, to changeTab.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.sdk.mainmodule.MainActivityRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$tab extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, MainActivityRouter.class, false, void.class, "choose", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("index", int.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // The map holds boxed values, so index, although declared int, arrives as an Integer and
        // is cast to that type.
        MainActivityRouter.changeTab((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("index"));
        return void.class;
      }
    });

  }
}
