/*
 * Registers an open route on CarDetailRouter that passes a context and a carId string to
 * openCarDetail.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.CarDetailRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$dfcCarDetail extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // Only carId is declared and no router id is read; a carId supplied as a number fails the
        // String cast in invoke.
        list.add(new MethodInfo(this, CarDetailRouter.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
            new MethodInfo.ParamInfo("carId", String.class, false)
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {CarDetailRouter.openCarDetail((Context) params.get(null),
					(String) params.get("carId")
					);
					return void.class; 
					}
        });
    }
}
