/*
 * Registers a parameterless "open" entry for QualityRouter. Its handler uses only the Context read
 * from the map's null key and calls goMainFromQuality with it.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.QualityRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$qualityHome extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.add(new MethodInfo(this, QualityRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
    }) {
      @Override
      public Object invoke(Map<String, Object> params) {
        QualityRouter.goMainFromQuality(
          (Context) params.get(null)
        );
        return void.class;
      }
    });
  }
}
