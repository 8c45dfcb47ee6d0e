/*
 * Adds the entries produced by ActivityMethodInfo.from for FeatureConfigActivity, declaring two
 * String parameters named type and title.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.FeatureConfigActivity;

import java.util.List;

class RouteModules$$featureConfig extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.addAll(ActivityMethodInfo.from(this, false, FeatureConfigActivity.class,
        new MethodInfo.ParamInfo("type", String.class, false),
        new MethodInfo.ParamInfo("title", String.class, false)
    ));
  }
}
