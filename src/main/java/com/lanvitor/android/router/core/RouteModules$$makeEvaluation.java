/*
 * Adds the entries that ActivityMethodInfo.from builds for PublishEvaluationActivity, declaring
 * commentType, salerId, salerPhone and carId as their parameters.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.appraise.activity.PublishEvaluationActivity;

import java.util.List;

class RouteModules$$makeEvaluation extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // int.class is the same Class object as Integer.TYPE, so commentType is declared exactly
        // like "__RouterId__" elsewhere; salerPhone is the only parameter flagged true.
        methods.addAll(ActivityMethodInfo.from(
                this, 
                false, 
                PublishEvaluationActivity.class, 
                new MethodInfo.ParamInfo("commentType", int.class, false),
                new MethodInfo.ParamInfo("salerId", String.class, false),
                new MethodInfo.ParamInfo("salerPhone", String.class, true),
                new MethodInfo.ParamInfo("carId", String.class, false)
        ));
    }
}
