/*
 * Contributes the entries ActivityMethodInfo.from builds for TgcReceiveSetActivity, with no
 * parameter descriptions. The module name does not match the activity's class name.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.TgcReceiveSetActivity;

import java.util.List;

class RouteModules$$receiveManage extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.addAll(ActivityMethodInfo.from(this, false, TgcReceiveSetActivity.class));
  }
}
