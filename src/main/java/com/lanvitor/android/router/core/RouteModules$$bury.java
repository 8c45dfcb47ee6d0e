/*
 * Registers a route entry named onEvent on RouterBury.Bury that passes buryType and a nested map,
 * read under the key params, to RouterBury.Bury.onEvent.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.router.RouterBury;

import java.util.List;
import java.util.Map;

class RouteModules$$bury extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, RouterBury.Bury.class,
            false, void.class, "onEvent",
            new MethodInfo.ParamInfo[]{
                new MethodInfo.ParamInfo("buryType", String.class, true),
                new MethodInfo.ParamInfo("params", Map.class, true)}) {
            @Override public Object invoke(Map<String, Object> params) {
                // No Context is read here. The nested map is cast to the raw Map type, so its key
                // and value types go unchecked.
                RouterBury.Bury.onEvent(
                    (String) params.get("buryType"),
                    (Map) params.get("params")
                );
                return void.class;
            }
        });
    }
}
