/*
 * Registers an "open" entry for RnProtocolDelegate.CustomerDetailRouter. Its handler passes the
 * Context from the map's null key, the "__RouterId__" integer and the "protocol" string to
 * openCustomerDetail.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RnProtocolDelegate;

import java.util.List;
import java.util.Map;

class RouteModules$$rawNativeProtocol extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, RnProtocolDelegate.CustomerDetailRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("__RouterId__", int.class, false),
        new MethodInfo.ParamInfo("protocol", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // invoke reads each value by key rather than by the ParamInfo order above, so this
        // argument order must follow openCustomerDetail's signature.
        RnProtocolDelegate.CustomerDetailRouter.openCustomerDetail(
          (Context) params.get(null),
          (Integer) params.get("__RouterId__"),
          (String) params.get("protocol")
        );
        return void.class;
      }
    });
  }
}
