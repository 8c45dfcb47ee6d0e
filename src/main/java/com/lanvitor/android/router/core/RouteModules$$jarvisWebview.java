/*
 * Registers an "open" route on JarvisWebviewInitiator.JarvisActivityPage that forwards a url, a
 * nav map, bundleName, two Boolean switches and refreshProtocol, along with the Context and router
 * id, to openJarvisWebviewActivity.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.jarvis.webview.connectors.initiator.JarvisWebviewInitiator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RouteModules$$jarvisWebview extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // Apart from "__RouterId__", all six parameters are reference types flagged true, and
        // "nav" is the only parameter declared as HashMap.
        methods.add(new MethodInfo(this, JarvisWebviewInitiator.JarvisActivityPage.class, false, Void.TYPE, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", Integer.TYPE, false),
            new MethodInfo.ParamInfo("url", String.class, true),
            new MethodInfo.ParamInfo("nav", HashMap.class, true),
            new MethodInfo.ParamInfo("bundleName", String.class, true),
            new MethodInfo.ParamInfo("refreshEnable", Boolean.class, true),
            new MethodInfo.ParamInfo("refreshProtocol", String.class, true),
            new MethodInfo.ParamInfo("autoPlay", Boolean.class, true),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                // The raw (HashMap) cast does not check the nav map's key or value types, and a
                // Map that is not a HashMap under "nav" throws ClassCastException; a missing nav
                // casts to null.
                JarvisWebviewInitiator.JarvisActivityPage.openJarvisWebviewActivity(
                    (Context)methodParams.get(null), 
                    (Integer)methodParams.get("__RouterId__"), 
                    (String)methodParams.get("url"), 
                    (HashMap)methodParams.get("nav"), 
                    (String)methodParams.get("bundleName"), 
                    (Boolean)methodParams.get("refreshEnable"), 
                    (String)methodParams.get("refreshProtocol"), 
                    (Boolean)methodParams.get("autoPlay")
                );
                return Void.TYPE;
            }
        });
    }
}
