/*
 * Registers clicked on VinScanDoGoMain.VinScan, which hands the Context and a
 * ScanGuySDK.IScanOperator object to vinScanClicked.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.fengche.third.VinScanDoGoMain;

import java.util.List;
import java.util.Map;

class RouteModules$$vinScanRouter extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // operator is declared with an interface type, so the map must carry an implementing object,
    // not a String.
    methodInfos.add(new MethodInfo(this, VinScanDoGoMain.VinScan.class, false, void.class, "clicked", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("operator", ScanGuySDK.IScanOperator.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // A map value that does not implement IScanOperator fails with ClassCastException here.
        VinScanDoGoMain.VinScan.vinScanClicked((Context)namedParams.get(null), (com.lanvitor.android.sdk.scanguy.ScanGuySDK.IScanOperator) namedParams.get("operator"));
        return void.class;
      }
    });

  }
}
