/*
 * Registers open on WebViewRouter, which forwards the Context, __RouterId__, title, url, carId and
 * carType to openSCCWebViewActivity.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.WebViewRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$webv_car extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // Here title, url and carId have their flag set to false, whereas the similar open action on
    // FCWebvRouter sets it to true for all three.
    methodInfos.add(new MethodInfo(this, WebViewRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("title", String.class, false) , new MethodInfo.ParamInfo("url", String.class, false) , new MethodInfo.ParamInfo("carId", String.class, false) , new MethodInfo.ParamInfo("carType", Integer.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // title comes before url in this call, the reverse of the webv open action, so the
        // argument order must follow openSCCWebViewActivity.
        WebViewRouter.openSCCWebViewActivity((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("title"), (java.lang.String) namedParams.get("url"), (java.lang.String) namedParams.get("carId"), (java.lang.Integer) namedParams.get("carType"));
        return void.class;
      }
    });

  }
}
