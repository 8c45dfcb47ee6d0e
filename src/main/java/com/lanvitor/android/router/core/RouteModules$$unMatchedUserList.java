/*
 * Registers open on CustomerRouter.H5CustomerRouter, which forwards the Context and a store String
 * to goUnMatchedUserList.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CustomerRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$unMatchedUserList extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, CustomerRouter.H5CustomerRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("store", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // A non-String value under store throws ClassCastException here, before
        // goUnMatchedUserList runs.
        CustomerRouter.H5CustomerRouter.goUnMatchedUserList((Context)namedParams.get(null), (java.lang.String) namedParams.get("store"));
        return void.class;
      }
    });

  }
}
