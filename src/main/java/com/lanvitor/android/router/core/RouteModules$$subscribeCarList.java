/*
 * Registers the routes that ActivityMethodInfo.from builds for MySubsListActivity, with no extra
 * parameters declared.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$subscribeCarList extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.addAll(ActivityMethodInfo.from(this, false, com.lanvitor.sdk.subscribe.activity.MySubsListActivity.class));
  }
}
