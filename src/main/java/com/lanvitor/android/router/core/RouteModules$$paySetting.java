/*
 * Contributes the entries ActivityMethodInfo.from builds for PaySettingActivity, passing no
 * parameter descriptions at all.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.sdk.wallet.activity.PaySettingActivity;

import java.util.List;

class RouteModules$$paySetting extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.addAll(ActivityMethodInfo.from(this, false, PaySettingActivity.class));
  }
}
