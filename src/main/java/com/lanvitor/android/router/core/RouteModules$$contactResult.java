/*
 * Registers the routes that ActivityMethodInfo.from builds for ContactResultActivity, passing no
 * extra parameter declarations.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.workbench.ContactResultActivity;

import java.util.List;

 class RouteModules$$contactResult extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, ContactResultActivity
.class));

    }
}
