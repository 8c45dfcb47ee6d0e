/*
 * Registers the JxPhotoPreviewActivity screen through ActivityMethodInfo.from with two String
 * parameters, "imageUrl" and "title".
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.plugin.jx.multiphoto.JxPhotoPreviewActivity;

import java.util.List;

class RouteModules$$JXTemplateShowImage extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.android.plugin.jx.multiphoto.JxPhotoPreviewActivity;
        methodList.addAll(ActivityMethodInfo.from(this, false, JxPhotoPreviewActivity.class,
            new MethodInfo.ParamInfo("imageUrl", String.class, false),
            new MethodInfo.ParamInfo("title", String.class, false)
        ));
    }
}
