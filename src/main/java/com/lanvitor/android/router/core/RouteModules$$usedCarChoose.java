/*
 * Registers open on UsedCarChooseRouter, forwarding the Context, __RouterId__, a cars String and
 * limitCount to startUsedCarChoose.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.marketing.newmarketing.usedcar.choose.UsedCarChooseRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$usedCarChoose extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // limitCount is declared with the boxed Integer class, whereas __RouterId__ is declared as
    // primitive int; both are still cast to Integer below.
    methodInfos.add(new MethodInfo(this, UsedCarChooseRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("cars", String.class, true) , new MethodInfo.ParamInfo("limitCount", Integer.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // Arguments are passed positionally, so their order here must match startUsedCarChoose's
        // signature.
        UsedCarChooseRouter.startUsedCarChoose((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("cars"), (java.lang.Integer) namedParams.get("limitCount"));
        return void.class;
      }
    });

  }
}
