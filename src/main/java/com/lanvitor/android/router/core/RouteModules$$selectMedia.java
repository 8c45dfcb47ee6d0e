package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.media.router.SelectMedia;

import java.util.List;
import java.util.Map;

/**
 * Registers the local media picker ("selectMedia"), backed by SelectMedia; its parameters carry
 * the names of the capture route ("captureMedia"), which takes the same picker settings.
 */
class RouteModules$$selectMedia extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, SelectMedia.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("maxPicCount", Integer.class, true), new MethodInfo.ParamInfo("startNum", Integer.class, true), new MethodInfo.ParamInfo("maxVideoNum", Integer.class, true), new MethodInfo.ParamInfo("startVideoNum", Integer.class, true), new MethodInfo.ParamInfo("type", String.class, true), new MethodInfo.ParamInfo("pickerType", String.class, true), new MethodInfo.ParamInfo("needEdit", Integer.class, true), new MethodInfo.ParamInfo("supportVideo", Integer.class, true), new MethodInfo.ParamInfo("supportPhoto", Integer.class, true), new MethodInfo.ParamInfo("videoMaxDuration", Long.class, true), new MethodInfo.ParamInfo("waterMark", String.class, true), new MethodInfo.ParamInfo("templateType", Integer.class, true), new MethodInfo.ParamInfo("templateArrayVAndroid", String[].class, true), new MethodInfo.ParamInfo("templateArrayHAndroid", String[].class, true), new MethodInfo.ParamInfo("waterMarkImage", String.class, true), new MethodInfo.ParamInfo("saveAlbum", Boolean.class, true), new MethodInfo.ParamInfo("takePicProtocol", String.class, true), new MethodInfo.ParamInfo("albumProtocol", String.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                SelectMedia.selectMedia((Context) map.get(null), (Integer) map.get("__RouterId__"), (Integer) map.get("maxPicCount"), (Integer) map.get("startNum"), (Integer) map.get("maxVideoNum"), (Integer) map.get("startVideoNum"), (String) map.get("type"), (String) map.get("pickerType"), (Integer) map.get("needEdit"), (Integer) map.get("supportVideo"), (Integer) map.get("supportPhoto"), (Long) map.get("videoMaxDuration"), (String) map.get("waterMark"), (Integer) map.get("templateType"), (String[]) map.get("templateArrayVAndroid"), (String[]) map.get("templateArrayHAndroid"), (String) map.get("waterMarkImage"), (Boolean) map.get("saveAlbum"), (String) map.get("takePicProtocol"), (String) map.get("albumProtocol"));
                return Void.TYPE;
            }
        });
    }
}
