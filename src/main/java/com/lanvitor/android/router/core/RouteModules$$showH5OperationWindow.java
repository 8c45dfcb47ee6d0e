/*
 * Registers one entry that calls H5CaroperationWindowRouter.showH5OperationWindow with the context
 * from the map's null key and four named values: two Strings and two Booleans.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.router.H5CaroperationWindowRouter;

import java.util.List;
import java.util.Map;

class RouteModules$$showH5OperationWindow extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> methodInfoList) {
        // All four keys carry a false flag. carId and orderId are Strings, while isUpkeepRequery
        // and isUpkeepRelieve are Booleans. invoke looks each one up by name and casts it to its
        // declared type.
        methodInfoList.add(new MethodInfo(this, H5CaroperationWindowRouter.class, false, void.class, "show", new MethodInfo.ParamInfo[]{new MethodInfo.ParamInfo("carId", String.class, false), new MethodInfo.ParamInfo("orderId", String.class, false), new MethodInfo.ParamInfo("isUpkeepRequery", Boolean.class, false), new MethodInfo.ParamInfo("isUpkeepRelieve", Boolean.class, false)}) {
            public Object invoke(Map<String, Object> params) {
                H5CaroperationWindowRouter.showH5OperationWindow((Context) params.get(null), (String) params.get("carId"), (String) params.get("orderId"), (Boolean) params.get("isUpkeepRequery"), (Boolean) params.get("isUpkeepRelieve"));
                return void.class;
            }
        });
    }
}
