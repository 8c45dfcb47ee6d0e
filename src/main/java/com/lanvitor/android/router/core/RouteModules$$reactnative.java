/*
 * Registers an "open" entry for RNOpenRouter. Its handler forwards the Context under the null key,
 * the "__RouterId__" integer, and the "module" and "props" strings to openReactModule.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.rnlibrary.router.RNOpenRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$reactnative extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, RNOpenRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
        new MethodInfo.ParamInfo("module", String.class, false),
        new MethodInfo.ParamInfo("props", String.class, true)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // "props" is the one parameter flagged true in its ParamInfo. When the map has no "props"
        // key, null is passed in its place.
        RNOpenRouter.openReactModule(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__"),
          (String) params.get("module"),
          (String) params.get("props")
        );
        return void.class;
      }
    });
  }
}
