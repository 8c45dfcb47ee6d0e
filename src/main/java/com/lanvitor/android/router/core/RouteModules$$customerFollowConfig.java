/*
 * Registers the routes that ActivityMethodInfo.from builds for CustomerFollowConfigActivity, with
 * no extra parameter declarations beyond the module and flag.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.settinglibrary.enterprise.ui.CustomerFollowConfigActivity;

import java.util.List;

 class RouteModules$$customerFollowConfig extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, CustomerFollowConfigActivity
.class));

    }
}
