/*
 * Registers fifteen routed entries on the WeChatMgrRouter from the
 * com.lanvitor.fengche.marketing.route package, a different class from the one with the same
 * simple name used by the dfcWeChatMgr module. Every entry declares void.class as its return type.
 * Each one's anonymous invoke reads a Context from the null key of the parameter map, reads any
 * declared parameters by name, calls the matching static method and returns void.class. Entries
 * differ only in their name and in which of __RouterId__, accountJson, limitType or no parameter
 * at all they carry.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.marketing.route.WeChatMgrRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$dfcWeChatMgrHost extends BaseModule {

  /**
   * Appends to the caller's list instead of returning a new one, so entries already in it stay.
   */
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // changeAccount is the only entry here that carries __RouterId__, and its value is cast to
    // Integer before the call.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "changeAccount",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("__RouterId__", int.class, false)
        }
    ) {
      // invoke makes the static call directly and returns only after it returns. Any exception it
      // throws propagates to the caller of invoke.
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.changeAccount((Context) params.get(null), (Integer) params.get("__RouterId__"));
        return void.class;
      }
    });
    // openQrCode, openNewMass, openArticle, openMaterial and openAccountInfo each take one
    // accountJson String. A missing key is passed on as null, since casting null succeeds.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openQrCode",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("accountJson", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openQrCode((Context) params.get(null), (String) params.get("accountJson"));
        return void.class;
      }
    });
    // openLimitFunction and openGuideDetail both read a key named limitType, so the same map can
    // drive either entry.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openLimitFunction",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("limitType", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openLimitFunction((Context) params.get(null), (String) params.get("limitType"));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openGuideDetail",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("limitType", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openGuideDetail((Context) params.get(null), (String) params.get("limitType"));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openNewMass",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("accountJson", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openNewMass((Context) params.get(null), (String) params.get("accountJson"));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openArticle",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("accountJson", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openArticle((Context) params.get(null), (String) params.get("accountJson"));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openMaterial",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("accountJson", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openMaterial((Context) params.get(null), (String) params.get("accountJson"));
        return void.class;
      }
    });
    // With an empty ParamInfo array the entry needs only the Context, and invoke reads nothing
    // else from the map.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openBaoDian",
        new MethodInfo.ParamInfo[] {
        }
    ) {
      // Any other keys present in the map are ignored; only the null key is read.
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openBaoDian((Context) params.get(null));
        return void.class;
      }
    });
    // openDataChart has the same shape as openBaoDian: Context only, with no named parameters.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openDataChart",
        new MethodInfo.ParamInfo[] {
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openDataChart((Context) params.get(null));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openAccountInfo",
        new MethodInfo.ParamInfo[] {
          new MethodInfo.ParamInfo("accountJson", String.class, false)
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openAccountInfo((Context) params.get(null), (String) params.get("accountJson"));
        return void.class;
      }
    });
    // openNewFans, opeAllFans and openBindLoginPage likewise take no named parameters.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openNewFans",
        new MethodInfo.ParamInfo[] {
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openNewFans((Context) params.get(null));
        return void.class;
      }
    });
    // The registered name is the string opeAllFans, spelled the same as the static method it
    // calls.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "opeAllFans",
        new MethodInfo.ParamInfo[] {
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.opeAllFans((Context) params.get(null));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "openBindLoginPage",
        new MethodInfo.ParamInfo[] {
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.openBindLoginPage((Context) params.get(null));
        return void.class;
      }
    });
    // clickSelectImage and clickSelectCar are registered like the open entries, with no parameters
    // and a void result.
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "clickSelectImage",
        new MethodInfo.ParamInfo[] {
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.clickSelectImage((Context) params.get(null));
        return void.class;
      }
    });
    methodInfos.add(new MethodInfo(this, WeChatMgrRouter.class, false, void.class, "clickSelectCar",
        new MethodInfo.ParamInfo[] {
        }
    ) {
      @Override public Object invoke(final Map<String, Object> params) {
        WeChatMgrRouter.clickSelectCar((Context) params.get(null));
        return void.class;
      }
    });
  }
}
