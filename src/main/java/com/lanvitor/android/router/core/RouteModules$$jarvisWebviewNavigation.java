/*
 * Registers five parameterless routes on JarvisWebviewNavigationOperation, each linking one click
 * name to a static method: backClick to clickBack, closeClick to clickClose, shareClick to
 * shareClick, moreClick to moreClick and backOldClick to oldClick. None of them reads the Context
 * or any other map entry, so the map passed to invoke is unused.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.jarvis.webview.core.operation.JarvisWebviewNavigationOperation;

import java.util.List;
import java.util.Map;

class RouteModules$$jarvisWebviewNavigation extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methods) {
        // An empty ParamInfo array declares no inputs, so the route is chosen by its name string
        // alone.
        methods.add(new MethodInfo(this, JarvisWebviewNavigationOperation.class, false, Void.TYPE, "backClick", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                // The route name and the method name differ here (backClick versus clickBack), as
                // they also do for closeClick and backOldClick.
                JarvisWebviewNavigationOperation.clickBack(
                );
                return Void.TYPE;
            }
        });

        methods.add(new MethodInfo(this, JarvisWebviewNavigationOperation.class, false, Void.TYPE, "closeClick", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                JarvisWebviewNavigationOperation.clickClose(
                );
                return Void.TYPE;
            }
        });

        methods.add(new MethodInfo(this, JarvisWebviewNavigationOperation.class, false, Void.TYPE, "shareClick", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {

                JarvisWebviewNavigationOperation.shareClick(
                );

                return Void.TYPE;
            }
        });

        methods.add(new MethodInfo(this, JarvisWebviewNavigationOperation.class, false, Void.TYPE, "moreClick", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                JarvisWebviewNavigationOperation.moreClick(
                );
                return Void.TYPE;
            }
        });

        methods.add(new MethodInfo(this, JarvisWebviewNavigationOperation.class, false, Void.TYPE, "backOldClick", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> methodParams) {
                // backOldClick calls oldClick, not clickBack, so the two back routes go to
                // separate methods.
                JarvisWebviewNavigationOperation.oldClick(
                );
                return Void.TYPE;
            }
        });
    }
}
