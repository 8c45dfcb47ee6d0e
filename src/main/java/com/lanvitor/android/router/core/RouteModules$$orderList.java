/*
 * Registers an "open" entry for OrderRouter.ToOrderListRouter. Its handler forwards the Context
 * stored under the map's null key and six named values to fromCustomerDetailGoOrderList, in the
 * declared order.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.OrderRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$orderList extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, OrderRouter.ToOrderListRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
        new MethodInfo.ParamInfo("isFromCustomerDetail", boolean.class, false),
        new MethodInfo.ParamInfo("props", String.class, true),
        new MethodInfo.ParamInfo("shopCode", String.class, true),
        new MethodInfo.ParamInfo("crmUserId", String.class, true),
        new MethodInfo.ParamInfo("customerId", String.class, true)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // Each cast is the boxed form of its ParamInfo type: int becomes Integer and boolean
        // becomes Boolean. A map value of another type fails here with a ClassCastException before
        // the target is called.
        OrderRouter.ToOrderListRouter.fromCustomerDetailGoOrderList(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__"),
          (Boolean) params.get("isFromCustomerDetail"),
          (String) params.get("props"),
          (String) params.get("shopCode"),
          (String) params.get("crmUserId"),
          (String) params.get("customerId")
        );
        return void.class;
      }
    });
  }
}
