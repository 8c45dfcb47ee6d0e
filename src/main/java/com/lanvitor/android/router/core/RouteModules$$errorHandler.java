/*
 * Registers one routed entry named "open" on ErrorHandlerRouter that hands a Context and a
 * ResponseError object from the map to errorHandler.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.basiclibrary.router.ErrorHandlerRouter;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

import java.util.List;
import java.util.Map;

class RouteModules$$errorHandler extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // errorInfo is typed as ResponseError, not String, so the map must carry that object itself.
    methodInfos.add(new MethodInfo(this, ErrorHandlerRouter.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("errorInfo", ResponseError.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        ErrorHandlerRouter.errorHandler((Context) params.get(null), (ResponseError) params.get("errorInfo"));
        return void.class;
      }
    });
  }
}
