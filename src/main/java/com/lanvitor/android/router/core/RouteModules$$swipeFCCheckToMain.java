/*
 * Adds the routes that ActivityMethodInfo.from builds for SwipeTowerActivity, declaring an int
 * __RouterId__ and a String url as that activity's parameters.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$swipeFCCheckToMain extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.addAll(ActivityMethodInfo.from(this, false, com.lanvitor.fengche.loginlibrary.webview.SwipeTowerActivity.class, new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("url", String.class, false) ));
  }
}
