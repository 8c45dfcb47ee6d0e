/*
 * Registers one routed entry named "open" on ForgetPayPasswordFlow with no named parameters. Its
 * invoke passes only the Context from the null key to forget.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.wallet.utils.ForgetPayPasswordFlow;

import java.util.List;
import java.util.Map;

class RouteModules$$forgetPayPassword extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.add(new MethodInfo(this, ForgetPayPasswordFlow.class, false, void.class, "open",
        new MethodInfo.ParamInfo[] {

        }
    ) {
      // Returns void.class to match the return type declared for this entry.
      @Override public Object invoke(final Map<String, Object> params) {
        ForgetPayPasswordFlow.forget((Context) params.get(null));
        return void.class;
      }
    });
  }
}
