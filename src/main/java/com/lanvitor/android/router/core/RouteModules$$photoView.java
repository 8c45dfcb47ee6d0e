/*
 * Contributes the entries ActivityMethodInfo.from builds for PhotoViewActivity. They are described
 * by a String array "URLS", an int "CURRENT_INDEX" and a PhotoNeedEntity "needModel". The first
 * two carry false as the third ParamInfo argument and the last carries true.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.cardetail.activity.PhotoViewActivity;
import com.lanvitor.cardetail.entity.PhotoNeedEntity;

import java.util.List;

class RouteModules$$photoView extends BaseModule {

  @Override
  protected void onAddMethods(List<MethodInfo> methods) {
    methods.addAll(ActivityMethodInfo.from(this, false, PhotoViewActivity.class,
                   new MethodInfo.ParamInfo("URLS", String[].class, false),
                   new MethodInfo.ParamInfo("CURRENT_INDEX", int.class, false),
                   new MethodInfo.ParamInfo("needModel", PhotoNeedEntity.class, true)));
  }
}
