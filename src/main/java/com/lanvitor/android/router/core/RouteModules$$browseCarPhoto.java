/*
 * Adds the route entries for CarPhotoActivity via ActivityMethodInfo.from. car_pic_index (Integer)
 * and browse_pic_enable_delete (Boolean) are flagged true, and car_pic_data (String) is flagged
 * false.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.ui.activity.findcar.CarPhotoActivity;

import java.util.List;

class RouteModules$$browseCarPhoto extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.addAll(ActivityMethodInfo.from(this, false, CarPhotoActivity.class,
            new MethodInfo.ParamInfo("car_pic_index", Integer.class, true),
            new MethodInfo.ParamInfo("browse_pic_enable_delete", Boolean.class, true),
            new MethodInfo.ParamInfo("car_pic_data", String.class, false)));
    }
}
