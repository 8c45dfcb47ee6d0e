/*
 * Adds the routes that ActivityMethodInfo.from builds for ContactChooseActivity, declaring two
 * String parameters, CONTACT_NAME and CONTACT_PHONE, both with their flag set to true.
 */
package com.lanvitor.android.router.core;

import java.util.List;

class RouteModules$$tradeMarket_contactchoose extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.addAll(ActivityMethodInfo.from(this, false, com.lanvitor.fengche.trademarket.ContactChooseActivity.class, new MethodInfo.ParamInfo("CONTACT_NAME", String.class, true) , new MethodInfo.ParamInfo("CONTACT_PHONE", String.class, true) ));
  }
}
