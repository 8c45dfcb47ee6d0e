/*
 * Registers one routing entry named "open". Its invoke handler pulls a Context, a list, a request
 * code and a Fragment out of a parameter map by name and hands them to
 * SellerSelectRouter.OpportunityToSellerSelect.toSellerSelect.
 */
package com.lanvitor.android.router.core;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lanvitor.fengche.router.SellerSelectRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RouteModules$$opportunity_toSellerSelect extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, SellerSelectRouter.OpportunityToSellerSelect.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        new MethodInfo.ParamInfo("singleList", ArrayList.class, false),
        new MethodInfo.ParamInfo("requestCode", int.class, false),
        new MethodInfo.ParamInfo("fragment", Fragment.class, false)
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        // The Context is read under the null key, not under a named parameter. The other keys must
        // match the ParamInfo names above exactly, or the lookup yields null.
        SellerSelectRouter.OpportunityToSellerSelect.toSellerSelect(
          (Context) params.get(null),
          (ArrayList) params.get("singleList"),
          (Integer) params.get("requestCode"),
          (Fragment) params.get("fragment")
        );
        return void.class;
      }
    });
  }
}
