/*
 * Registers an "open" entry for ProcessProtocolRouter. Its handler passes the Context under the
 * null key and the "protocol" string to processProtocol. The registered name "open" differs from
 * the called method's name.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ProcessProtocolRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$processProtocol extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, ProcessProtocolRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("protocol", String.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        ProcessProtocolRouter.processProtocol(
          (Context) params.get(null),
          (String) params.get("protocol")
        );
        return void.class;
      }
    });
  }
}
