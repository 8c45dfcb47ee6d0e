/*
 * Registers one route under the name open.present on RouterCarDetailRev.RouteCreateNewAssess that
 * turns a parameter map into the nineteen arguments of openNewAssess, with the Context first.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.RouterCarDetailRev;

import java.util.List;
import java.util.Map;

class RouteModules$$createNewAssess extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // The ParamInfo order matches the argument order in invoke; because most arguments are
        // Strings, swapping two keys in one place but not the other still compiles and quietly
        // passes values to the wrong parameter.
        list.add(new MethodInfo(this, RouterCarDetailRev.RouteCreateNewAssess.class, false, void.class, "open.present", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("__RouterId__", int.class, false),
            new MethodInfo.ParamInfo("code", String.class, true),
            new MethodInfo.ParamInfo("isFromeCustomerDetail", Boolean.class, true),
            new MethodInfo.ParamInfo("carId", String.class, true),
            new MethodInfo.ParamInfo("huoyuanCarId", String.class, true),
            new MethodInfo.ParamInfo("name", String.class, true),
            new MethodInfo.ParamInfo("phone", String.class, true),
            new MethodInfo.ParamInfo("brandCode", String.class, true),
            new MethodInfo.ParamInfo("seriesCode", String.class, true),
            new MethodInfo.ParamInfo("modelCode", String.class, true),
            new MethodInfo.ParamInfo("modelName", String.class, true),
            new MethodInfo.ParamInfo("color", String.class, true),
            new MethodInfo.ParamInfo("colorName", String.class, true),
            new MethodInfo.ParamInfo("mileage", String.class, true),
            new MethodInfo.ParamInfo("plateTime", String.class, true),
            new MethodInfo.ParamInfo("plateDateTimeStamp", String.class, true),
            new MethodInfo.ParamInfo("vinNumber", String.class, true),
            new MethodInfo.ParamInfo("msgId", String.class, true)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {RouterCarDetailRev.RouteCreateNewAssess.openNewAssess((Context) params.get(null),
					(Integer) params.get("__RouterId__"),
					(String) params.get("code"), 
					(Boolean) params.get("isFromeCustomerDetail"), 
					(String) params.get("carId"), 
					(String) params.get("huoyuanCarId"), 
					(String) params.get("name"), 
					(String) params.get("phone"), 
					(String) params.get("brandCode"), 
					(String) params.get("seriesCode"), 
					(String) params.get("modelCode"), 
					(String) params.get("modelName"), 
					(String) params.get("color"), 
					(String) params.get("colorName"), 
					(String) params.get("mileage"), 
					(String) params.get("plateTime"), 
					(String) params.get("plateDateTimeStamp"), 
					(String) params.get("vinNumber"), 
					(String) params.get("msgId")
					);
					// Returns void.class as the result, matching the void.class return type
					// declared when the entry was built.
					return void.class; 
					}
        });
    }
}
