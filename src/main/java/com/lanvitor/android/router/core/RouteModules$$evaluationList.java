/*
 * Adds the entries produced by ActivityMethodInfo.from for AppraiseListActivity, declaring two
 * String parameters, userId and userName.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.appraise.activity.AppraiseListActivity;

import java.util.List;

class RouteModules$$evaluationList extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    methodInfos.addAll(ActivityMethodInfo.from(this, false, AppraiseListActivity.class,
        new MethodInfo.ParamInfo("userId", String.class, false),
        new MethodInfo.ParamInfo("userName", String.class, false)
    ));
  }
}
