/*
 * Contributes the entries ActivityMethodInfo.from builds for ReasonSelectActivity, with no
 * parameter descriptions.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.setting.config.reason.ReasonSelectActivity;

import java.util.List;

class RouteModules$$reasonSelect extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.addAll(ActivityMethodInfo.from(this, false, ReasonSelectActivity.class));
  }
}
