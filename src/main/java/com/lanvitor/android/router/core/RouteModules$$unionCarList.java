/*
 * Registers the routes that ActivityMethodInfo.from builds for UnionCarSourceActivity, with no
 * extra parameters declared.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$unionCarList extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.addAll(ActivityMethodInfo.from(this, false, com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity.class));
  }
}
