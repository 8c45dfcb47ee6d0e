/*
 * Registers open on RouterCarDetailRev.ValuationEdit, which forwards the Context, __RouterId__,
 * carId, modelName and applyId to valuationEdit.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$valuationEdit extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // All four declared parameters have their flag set to false.
    methodInfos.add(new MethodInfo(this, RouterCarDetailRev.ValuationEdit.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("carId", String.class, false) , new MethodInfo.ParamInfo("modelName", String.class, false) , new MethodInfo.ParamInfo("applyId", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // The three Strings are all the same type, so swapping two keys here would compile and
        // pass the wrong values without any error.
        RouterCarDetailRev.ValuationEdit.valuationEdit((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("carId"), (java.lang.String) namedParams.get("modelName"), (java.lang.String) namedParams.get("applyId"));
        return void.class;
      }
    });

  }
}
