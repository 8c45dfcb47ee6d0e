/*
 * Registers a "send" route on JarvisWebviewJokeyOperation that passes a bridgeName and a param
 * string to sendJockey.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.jarvis.webview.core.operation.JarvisWebviewJokeyOperation;

import java.util.List;
import java.util.Map;

class RouteModules$$jarvisWebviewJockey extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, JarvisWebviewJokeyOperation.class, false, Void.TYPE, "send", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("bridgeName", String.class, false),
            new MethodInfo.ParamInfo("param", String.class, true),
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                // No Context is read here; bridgeName and param are the only map entries used, and
                // whatever is stored under the null key is ignored.
                JarvisWebviewJokeyOperation.sendJockey(
                    (String)methodParams.get("bridgeName"), 
                    (String)methodParams.get("param")
                );
                return Void.TYPE;
            }
        });
    }
}
