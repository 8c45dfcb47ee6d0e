/*
 * Registers seven named route actions, each forwarding to a static method on ProtocolProcess.
 * onAddMethods appends one MethodInfo per action to the supplied list. Each entry records the
 * owner class, a void return type, the action name and its declared parameter names and types.
 * Each entry also overrides invoke, which unpacks a name-to-value map and makes the call. The
 * caller's Context travels under the null key of that map, and every other argument is looked up
 * by the name declared in its ParamInfo.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.ProtocolProcess;

import java.util.List;
import java.util.Map;

class RouteModules$$sourceSdkProcess extends BaseModule {
  @Override protected void onAddMethods(List<MethodInfo> methodInfos) {
    // Two String parameters, carId and protocol, are declared here; invoke must read them back
    // with identical keys, because Map.get on a standard map returns null for an absent key
    // instead of failing.
    methodInfos.add(new MethodInfo(this, ProtocolProcess.class, false, void.class, "action_open_cardeail_clib", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carId", String.class, false) , new MethodInfo.ParamInfo("protocol", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // Every cast here is unchecked until run time, so a map value of the wrong type throws
        // ClassCastException at this point, before ProtocolProcess is reached.
        ProtocolProcess.openCarDetailActivity((Context)namedParams.get(null), (java.lang.String) namedParams.get("carId"), (java.lang.String) namedParams.get("protocol"));
        // Returning void.class instead of a value marks that the target returns nothing; all seven
        // entries in this file follow the same convention.
        return void.class;
      }
    });

    // Nine parameters are declared; firstInitialTime is the only non-String one and is registered
    // as primitive long.
    methodInfos.add(new MethodInfo(this, ProtocolProcess.class, false, void.class, "action_eva_price_ass", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("brandCode", String.class, false) , new MethodInfo.ParamInfo("modelCode", String.class, false) , new MethodInfo.ParamInfo("model", String.class, false) , new MethodInfo.ParamInfo("seriesCode", String.class, false) , new MethodInfo.ParamInfo("carPrice", String.class, false) , new MethodInfo.ParamInfo("firstInitialTime", long.class, false) , new MethodInfo.ParamInfo("provinceCode", String.class, false) , new MethodInfo.ParamInfo("provinceName", String.class, false) , new MethodInfo.ParamInfo("kilometre", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // firstInitialTime is cast to the boxed Long because the map stores objects; a value
        // stored as an Integer, for example 0 instead of 0L, would throw ClassCastException here.
        ProtocolProcess.openEvaPriceAss((Context)namedParams.get(null), (java.lang.String) namedParams.get("brandCode"), (java.lang.String) namedParams.get("modelCode"), (java.lang.String) namedParams.get("model"), (java.lang.String) namedParams.get("seriesCode"), (java.lang.String) namedParams.get("carPrice"), (java.lang.Long) namedParams.get("firstInitialTime"), (java.lang.String) namedParams.get("provinceCode"), (java.lang.String) namedParams.get("provinceName"), (java.lang.String) namedParams.get("kilometre"));
        return void.class;
      }
    });

    methodInfos.add(new MethodInfo(this, ProtocolProcess.class, false, void.class, "action_interest_car", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carId", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // The registered name action_interest_car differs from the Java method openCollectList;
        // callers use the registered name only.
        ProtocolProcess.openCollectList((Context)namedParams.get(null), (java.lang.String) namedParams.get("carId"));
        return void.class;
      }
    });

    methodInfos.add(new MethodInfo(this, ProtocolProcess.class, false, void.class, "action_user_info", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("weidianUrl", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        ProtocolProcess.openWeiDian((Context)namedParams.get(null), (java.lang.String) namedParams.get("weidianUrl"));
        return void.class;
      }
    });

    // The parameter array is empty, so the only argument passed on is the Context from the null
    // key.
    methodInfos.add(new MethodInfo(this, ProtocolProcess.class, false, void.class, "filter_Result_cheniu", new MethodInfo.ParamInfo[]{}) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        ProtocolProcess.goTofilterResult((Context)namedParams.get(null));
        return void.class;
      }
    });

    methodInfos.add(new MethodInfo(this, ProtocolProcess.class, false, void.class, "cardetail_cheniu", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carId", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        ProtocolProcess.gotoCardetailCheNiu((Context)namedParams.get(null), (java.lang.String) namedParams.get("carId"));
        return void.class;
      }
    });

    methodInfos.add(new MethodInfo(this, ProtocolProcess.class, false, void.class, "edit_publishcar", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carId", String.class, false) }) {
      @Override public Object invoke(Map<String, Object> namedParams) {
        // Like the two entries above, this one takes a single carId String, but it calls
        // gotoEditCar.
        ProtocolProcess.gotoEditCar((Context)namedParams.get(null), (java.lang.String) namedParams.get("carId"));
        return void.class;
      }
    });

  }
}
