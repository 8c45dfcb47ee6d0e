/*
 * Registers the route entries that ActivityMethodInfo.from builds for CarSearchActivity, declaring
 * an Integer under the key CarSearchActivity.SearchType and a keyword String.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;

import java.util.List;

class RouteModules$$carSearch extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.addAll(ActivityMethodInfo.from(this, false, CarSearchActivity.class, new MethodInfo.ParamInfo("CarSearchActivity.SearchType", Integer.class, true), new MethodInfo.ParamInfo("keyword", String.class, true)));
    }
}
