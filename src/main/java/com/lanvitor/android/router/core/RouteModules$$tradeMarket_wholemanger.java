/*
 * Adds the routes that ActivityMethodInfo.from builds for LanvitorWholeSaleManagerActivity,
 * declaring a single String carId parameter.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$tradeMarket_wholemanger extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.addAll(ActivityMethodInfo.from(this, false, com.lanvitor.fengche.trademarket.LanvitorWholeSaleManagerActivity.class, new MethodInfo.ParamInfo("carId", String.class, false) ));
  }
}
