/*
 * Registers a "parseProtocol" entry on ProtocolJumpUtil.ProtocolJumpUtilRouter. Its handler
 * forwards the Context from the null key and the "protocol" string to the static method of the
 * same name.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;
import java.util.Map;

class RouteModules$$protocolRouter extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, ProtocolJumpUtil.ProtocolJumpUtilRouter.class, false, void.class, "parseProtocol", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("protocol", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // A non-String value stored under "protocol" throws ClassCastException here, before
        // parseProtocol runs.
        ProtocolJumpUtil.ProtocolJumpUtilRouter.parseProtocol(
          (Context) params.get(null),
          (String) params.get("protocol")
        );
        return void.class;
      }
    });
  }
}
