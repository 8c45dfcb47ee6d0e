/*
 * Registers the AuditReasonActivity screen through ActivityMethodInfo.from with a single String
 * parameter, "enterType".
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.audit.AuditReasonActivity;

import java.util.List;

/**
 * 质检退回原因
 */
class RouteModules$$AuditReasonPage extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.fengche.ui.activity.audit.AuditReasonActivity;
        methodList.addAll(ActivityMethodInfo.from(this, false, AuditReasonActivity.class,
            new MethodInfo.ParamInfo("enterType", String.class, true)
        ));
    }
}
