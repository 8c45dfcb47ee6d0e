/*
 * Registers two entries on BugtagsRouter.BugtagsModule. sendException passes the Context and an
 * Exception to sendException, and log passes the Context and a String to log.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.BugtagsRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$bugtags extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        // The exception parameter is declared as java.lang.Exception, so an Error or other
        // non-Exception Throwable stored under that key fails the cast in invoke.
        methods.add(new MethodInfo(this, BugtagsRouter.BugtagsModule.class,
            false, void.class, "sendException",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("exception", Exception.class, false)}) {
            @Override public Object invoke(Map<String, Object> params) {
                BugtagsRouter.BugtagsModule.sendException(
                    (Context) params.get(null),
                    (java.lang.Exception) params.get("exception")
                );
                return void.class;
            }
        });
        // Like sendException, this entry flags its one parameter false and returns void.class.
        methods.add(new MethodInfo(this, BugtagsRouter.BugtagsModule.class,
            false, void.class, "log",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("message", String.class, false)}) {
            @Override public Object invoke(Map<String, Object> params) {
                BugtagsRouter.BugtagsModule.log(
                    (Context) params.get(null),
                    (java.lang.String) params.get("message")
                );
                return void.class;
            }
        });
    }
}
