/*
 * Registers open on ToadayTaskRouter.Waitassign, which forwards the Context, __RouterId__ and a
 * msgType String to toWaitassign.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ToadayTaskRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$waitassign extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // __RouterId__ has its flag set to false and msgType has its flag set to true.
    methodInfos.add(new MethodInfo(this, ToadayTaskRouter.Waitassign.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("msgType", String.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        ToadayTaskRouter.Waitassign.toWaitassign((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("msgType"));
        return void.class;
      }
    });

  }
}
