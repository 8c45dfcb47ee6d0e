/*
 * Binds the action open on NewFeatureDialogRouter to start, which receives only the Context read
 * under the null key.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.lib.tangram.bridge.router.NewFeatureDialogRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$tangramDialog extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // The empty ParamInfo array means callers supply nothing beyond the Context.
    methodInfos.add(new MethodInfo(this, NewFeatureDialogRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{}) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        NewFeatureDialogRouter.start((Context)namedParams.get(null));
        return void.class;
      }
    });

  }
}
