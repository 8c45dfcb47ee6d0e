/*
 * Registers open on CarListRouter.UnMatchedCarList, which forwards the Context, a store String and
 * a series String to openRouterMethod.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CarListRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$unMatchedCarList extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // store is declared with its flag false and series with its flag true; both are read back by
    // the same names.
    methodInfos.add(new MethodInfo(this, CarListRouter.UnMatchedCarList.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("store", String.class, false) , new MethodInfo.ParamInfo("series", String.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        CarListRouter.UnMatchedCarList.openRouterMethod((Context)namedParams.get(null), (java.lang.String) namedParams.get("store"), (java.lang.String) namedParams.get("series"));
        return void.class;
      }
    });

  }
}
