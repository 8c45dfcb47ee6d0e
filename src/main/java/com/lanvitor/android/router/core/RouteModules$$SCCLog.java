/*
 * Registers a route entry named open on SCCLog whose invoke forwards level, tag, msg, exception
 * and time straight to SCCLog.open. Unlike the other invoke bodies, it reads no Context under the
 * null key.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.sdk.scclog.SCCLog;

import java.util.List;
import java.util.Map;

class RouteModules$$SCCLog extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // exception is declared as a String rather than a Throwable, and exception and time are
        // the two parameters flagged true.
        methods.add(new MethodInfo(this, SCCLog.class, false, void.class, "open",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("level", String.class, false),
                new MethodInfo.ParamInfo("tag", String.class, false),
                new MethodInfo.ParamInfo("msg", String.class, false),
                new MethodInfo.ParamInfo("exception", String.class, true),
                new MethodInfo.ParamInfo("time", Long.class, true)}) {
            @Override public Object invoke(Map<String, Object> params) {
                SCCLog.open(
                    (java.lang.String) params.get("level"),
                    (java.lang.String) params.get("tag"),
                    (java.lang.String) params.get("msg"),
                    (java.lang.String) params.get("exception"),
                    (java.lang.Long) params.get("time")
                );
                // Returning void.class matches the void.class return type given to this entry's
                // constructor.
                return void.class;
            }
        });
    }
}
