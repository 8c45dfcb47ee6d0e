/*
 * Registers four actions on FCWebvRouter.RouterOpenWebv: open, open.present, open_callback and
 * wechat_postbridge. Each one reads the Context from the null key and calls a different static
 * method. The first three also take __RouterId__ and a url, and each adds its own extra fields.
 * The list order follows the four add calls.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.fcwebviewlibrary.FCWebvRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$webv extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // Six parameters are declared; only __RouterId__ has its flag set to false, and carType and
    // isHideNav use the boxed Integer and Boolean classes.
    methodInfos.add(new MethodInfo(this, FCWebvRouter.RouterOpenWebv.class, false, void.class, "open", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("url", String.class, true) , new MethodInfo.ParamInfo("title", String.class, true) , new MethodInfo.ParamInfo("carId", String.class, true) , new MethodInfo.ParamInfo("carType", Integer.class, true) , new MethodInfo.ParamInfo("isHideNav", Boolean.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // Seven arguments are passed positionally, Context first, so their order must match
        // toOpenWebv; carType and isHideNav are cast to their boxed types.
        FCWebvRouter.RouterOpenWebv.toOpenWebv((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("url"), (java.lang.String) namedParams.get("title"), (java.lang.String) namedParams.get("carId"), (java.lang.Integer) namedParams.get("carType"), (java.lang.Boolean) namedParams.get("isHideNav"));
        return void.class;
      }
    });

    // The action name contains a dot, open.present, so it is distinct from open and must be
    // matched as the whole string.
    methodInfos.add(new MethodInfo(this, FCWebvRouter.RouterOpenWebv.class, false, void.class, "open.present", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("url", String.class, true) , new MethodInfo.ParamInfo("isPosterEdit", Integer.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // isPosterEdit is an Integer, not a Boolean, so a true or false value in the map would
        // throw ClassCastException here.
        FCWebvRouter.RouterOpenWebv.toOpenPresentWebv((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("url"), (java.lang.Integer) namedParams.get("isPosterEdit"));
        return void.class;
      }
    });

    // open_callback shares url and isHideNav with open but drops the title and car fields.
    methodInfos.add(new MethodInfo(this, FCWebvRouter.RouterOpenWebv.class, false, void.class, "open_callback", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("__RouterId__", int.class, false) , new MethodInfo.ParamInfo("url", String.class, true) , new MethodInfo.ParamInfo("isHideNav", Boolean.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        FCWebvRouter.RouterOpenWebv.toOpenWebvWithCallBack((Context)namedParams.get(null), (java.lang.Integer) namedParams.get("__RouterId__"), (java.lang.String) namedParams.get("url"), (java.lang.Boolean) namedParams.get("isHideNav"));
        return void.class;
      }
    });

    // wechat_postbridge is the only action here without __RouterId__; its single bridge String has
    // its flag set to true.
    methodInfos.add(new MethodInfo(this, FCWebvRouter.RouterOpenWebv.class, false, void.class, "wechat_postbridge", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("bridge", String.class, true) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        FCWebvRouter.RouterOpenWebv.wechatPostBridge((Context)namedParams.get(null), (java.lang.String) namedParams.get("bridge"));
        return void.class;
      }
    });

  }
}
