/*
 * Registers one route entry that reads a Context and eighteen named values from a parameter map,
 * passes them to PhotoUploader.capturePic, and returns Void.TYPE.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.sdk.media.router.PhotoUploader;

import java.util.List;
import java.util.Map;

class RouteModules$$capturePic extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // The names overlap with the captureMedia entry, but the order differs. Here sound follows
        // waterMark, and supportVideo and supportPhoto come last, so copying argument lists
        // between the two entries would misplace values.
        list.add(new MethodInfo(this, PhotoUploader.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false), new MethodInfo.ParamInfo("maxPicCount", Integer.class, true), new MethodInfo.ParamInfo("startNum", Integer.class, true), new MethodInfo.ParamInfo("type", String.class, true), new MethodInfo.ParamInfo("pickerType", String.class, true), new MethodInfo.ParamInfo("needEdit", Integer.class, true), new MethodInfo.ParamInfo("waterMark", String.class, true), new MethodInfo.ParamInfo("sound", Boolean.class, true), new MethodInfo.ParamInfo("templateType", Integer.class, true), new MethodInfo.ParamInfo("templateArray", String[].class, true), new MethodInfo.ParamInfo("templateArrayVAndroid", String[].class, true), new MethodInfo.ParamInfo("templateArrayHAndroid", String[].class, true), new MethodInfo.ParamInfo("waterMarkImage", String.class, true), new MethodInfo.ParamInfo("takePicProtocol", String.class, true), new MethodInfo.ParamInfo("albumProtocol", String.class, true), new MethodInfo.ParamInfo("original", Boolean.class, true), new MethodInfo.ParamInfo("supportVideo", Integer.class, true), new MethodInfo.ParamInfo("supportPhoto", Integer.class, true)}) {
            public Object invoke(Map<String, Object> map) {
                // Each cast must agree with the type declared for that name above. The three
                // template arrays are read as String[], so a List or a single String under those
                // keys fails the cast.
                PhotoUploader.capturePic((Context) map.get(null), (Integer) map.get("__RouterId__"), (Integer) map.get("maxPicCount"), (Integer) map.get("startNum"), (String) map.get("type"), (String) map.get("pickerType"), (Integer) map.get("needEdit"), (String) map.get("waterMark"), (Boolean) map.get("sound"), (Integer) map.get("templateType"), (String[]) map.get("templateArray"), (String[]) map.get("templateArrayVAndroid"), (String[]) map.get("templateArrayHAndroid"), (String) map.get("waterMarkImage"), (String) map.get("takePicProtocol"), (String) map.get("albumProtocol"), (Boolean) map.get("original"), (Integer) map.get("supportVideo"), (Integer) map.get("supportPhoto"));
                return Void.TYPE;
            }
        });
    }
}
