/*
 * Contributes the entries ActivityMethodInfo.from builds for PurchaseOrderDetailActivity. They are
 * described by one String parameter, "orderId", whose third ParamInfo argument is true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderDetailActivity;

import java.util.List;

class RouteModules$$purchaseAuditDetail extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.addAll(ActivityMethodInfo.from(this, false, PurchaseOrderDetailActivity.class,
                   new MethodInfo.ParamInfo("orderId", String.class, true)));
  }
}
