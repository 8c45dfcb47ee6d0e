/*
 * Registers a parameterless open route on Cuckoo that calls Cuckoo.callShakeMotion and returns
 * void.class; the map, including any context under the null key, is ignored.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.android.sdk.cuckoo.Cuckoo;

import java.util.List;
import java.util.Map;

class RouteModules$$cuckooShakeMotion extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        list.add(new MethodInfo(this, Cuckoo.class, false, void.class, "open", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {Cuckoo.callShakeMotion( );
					return void.class; 
					}
        });
    }
}
