/*
 * Registers one route entry that unpacks a Context and twenty-one named values from a parameter
 * map, passes them in order to VideoUploader.capturePic, and returns Void.TYPE. The ParamInfo
 * array declares each name with its type, and invoke reads those same names back and casts each
 * value to that type.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.media.router.VideoUploader;

import java.util.List;
import java.util.Map;

class RouteModules$$captureMedia extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // The order of this array matches the argument order in invoke. Keeping them aligned
        // matters because neighbouring values share types, so a swap such as maxPicCount with
        // startNum still compiles.
        list.add(new MethodInfo(this, VideoUploader.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("maxPicCount", Integer.class, true), new MethodInfo.ParamInfo("startNum", Integer.class, true), new MethodInfo.ParamInfo("maxVideoNum", Integer.class, true), new MethodInfo.ParamInfo("startVideoNum", Integer.class, true), new MethodInfo.ParamInfo("type", String.class, true), new MethodInfo.ParamInfo("pickerType", String.class, true), new MethodInfo.ParamInfo("needEdit", Integer.class, true), new MethodInfo.ParamInfo("supportVideo", Integer.class, true), new MethodInfo.ParamInfo("videoMaxDuration", Long.class, true), new MethodInfo.ParamInfo("waterMark", String.class, true), new MethodInfo.ParamInfo("templateType", Integer.class, true), new MethodInfo.ParamInfo("templateArray", String[].class, true), new MethodInfo.ParamInfo("templateArrayVAndroid", String[].class, true), new MethodInfo.ParamInfo("templateArrayHAndroid", String[].class, true), new MethodInfo.ParamInfo("waterMarkImage", String.class, true), new MethodInfo.ParamInfo("saveAlbum", Boolean.class, true), new MethodInfo.ParamInfo("takePicProtocol", String.class, true), new MethodInfo.ParamInfo("albumProtocol", String.class, true), new MethodInfo.ParamInfo("supportPhoto", Integer.class, true), new MethodInfo.ParamInfo("original", Boolean.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                // A value stored under a key with the wrong type fails its cast with
                // ClassCastException, for example an Integer for videoMaxDuration instead of a
                // Long. An absent key passes null.
                VideoUploader.capturePic((Context) map.get(null), (Integer) map.get("__RouterId__"), (Integer) map.get("maxPicCount"), (Integer) map.get("startNum"), (Integer) map.get("maxVideoNum"), (Integer) map.get("startVideoNum"), (String) map.get("type"), (String) map.get("pickerType"), (Integer) map.get("needEdit"), (Integer) map.get("supportVideo"), (Long) map.get("videoMaxDuration"), (String) map.get("waterMark"), (Integer) map.get("templateType"), (String[]) map.get("templateArray"), (String[]) map.get("templateArrayVAndroid"), (String[]) map.get("templateArrayHAndroid"), (String) map.get("waterMarkImage"), (Boolean) map.get("saveAlbum"), (String) map.get("takePicProtocol"), (String) map.get("albumProtocol"), (Integer) map.get("supportPhoto"), (Boolean) map.get("original"));
                // Void.TYPE is the Class object for void, which matches the void.class return type
                // declared above.
                return Void.TYPE;
            }
        });
    }
}
