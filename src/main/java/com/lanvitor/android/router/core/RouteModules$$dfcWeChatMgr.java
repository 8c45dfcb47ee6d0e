/*
 * Registers three routed entries on the WeChatMgrRouter from the com.lanvitor.wechat.mgr.route
 * package: showActionSheet, showCustomKeyboard and updateCustomKeyboard. Each entry declares its
 * parameter names and types. Its invoke override reads those keys plus a Context stored under the
 * null key, casts them, and calls the static method of the same name. All three declare void.class
 * as the return type and return void.class.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.wechat.mgr.route.WeChatMgrRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$dfcWeChatMgr extends BaseModule {

  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // The ParamInfo array lists params before __RouterId__. invoke looks values up by key, so the
    // declared order does not decide the argument order.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "showActionSheet",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("params", String.class, false),
          new MethodInfo.ParamInfo("__RouterId__", int.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.showActionSheet((Context) params.get(null), (String) params.get("params"),
            (Integer) params.get("__RouterId__"));
        return void.class;
      }
    });
    // One parameter is itself named showCustomKeyboard, the same string as the entry name.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "showCustomKeyboard",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("keyboardSize", int.class, false),
          new MethodInfo.ParamInfo("showCustomKeyboard", boolean.class, false),
          new MethodInfo.ParamInfo("keyBoardIsVisible", boolean.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.showCustomKeyboard((Context) params.get(null), (Integer) params.get("keyboardSize"),
            (Boolean) params.get("showCustomKeyboard"), (Boolean) params.get("keyBoardIsVisible"));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "updateCustomKeyboard",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("keyboardSize", int.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.updateCustomKeyboard((Context) params.get(null), (Integer) params.get("keyboardSize"));
        return void.class;
      }
    });
  }
}
