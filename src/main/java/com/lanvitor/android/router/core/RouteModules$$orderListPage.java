/*
 * Contributes the entries that ActivityMethodInfo.from builds for OrderListActivity, described by
 * five parameters. Their names are passed exactly as written, including the snake_case keys
 * "order_type", "user_id", "store_id" and "user_info". No invoke override is written in this
 * module.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListActivity;

import java.util.List;

class RouteModules$$orderListPage extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.addAll(ActivityMethodInfo.from(this, false, OrderListActivity.class,
                   new MethodInfo.ParamInfo("isFromCustomerInfo", Boolean.class, true),
                   new MethodInfo.ParamInfo("order_type", Integer.class, true),
                   new MethodInfo.ParamInfo("user_id", String.class, true),
                   new MethodInfo.ParamInfo("store_id", String.class, true),
                   new MethodInfo.ParamInfo("user_info", String.class, true)));
  }
}
