/*
 * Registers the AuditHistoryActivity screen with the router through ActivityMethodInfo.from,
 * declaring two String parameters, "enterType" and "order_id", both flagged true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.audit.AuditHistoryActivity;

import java.util.List;

class RouteModules$$AuditHistoryActivity extends BaseModule {
    @Override
    protected void onAddMethods (List < MethodInfo > methodList) {
        // origin: com.lanvitor.fengche.ui.activity.audit.AuditHistoryActivity;
        methodList.addAll(ActivityMethodInfo.from(this, false, AuditHistoryActivity.class,
                new MethodInfo.ParamInfo("enterType", String.class, true),
                new MethodInfo.ParamInfo("order_id", String.class, true)
        ));
    }
}
