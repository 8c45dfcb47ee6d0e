/*
 * Registers the VideoPreviewActivity screen through ActivityMethodInfo.from with "mediaUrl" and
 * "coverUrl" strings and an Integer "type".
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.sdk.camera.plugin.video.VideoPreviewActivity;

import java.util.List;

/**
 * 查看视频
 */
class RouteModules$$JXKirinShowVideo extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodList) {
        // origin: com.lanvitor.android.sdk.camera.plugin.video.VideoPreviewActivity;
        methodList.addAll(ActivityMethodInfo.from(this, false, VideoPreviewActivity.class,
            new MethodInfo.ParamInfo("mediaUrl", String.class, false),
            new MethodInfo.ParamInfo("coverUrl", String.class, false),
            new MethodInfo.ParamInfo("type", Integer.class, true)
        ));
    }
}
