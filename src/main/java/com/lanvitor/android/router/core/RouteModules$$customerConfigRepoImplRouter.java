/*
 * Registers two parameterless routes on CustomerConfigRepoImpl.CustomerConfigRepoImplRouter:
 * update calls update(), and cancel calls cancelUpdateTask().
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.crm.require.CustomerConfigRepoImpl;

import java.util.List;
import java.util.Map;

class RouteModules$$customerConfigRepoImplRouter extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // Both entries share one target class and differ in the name string and the static method
        // they invoke; neither reads the parameter map.
        list.add(new MethodInfo(this, CustomerConfigRepoImpl.CustomerConfigRepoImplRouter.class, false, void.class, "update", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {CustomerConfigRepoImpl.CustomerConfigRepoImplRouter.update( );
					return void.class; 
					}
        });        list.add(new MethodInfo(this, CustomerConfigRepoImpl.CustomerConfigRepoImplRouter.class, false, void.class, "cancel", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {CustomerConfigRepoImpl.CustomerConfigRepoImplRouter.cancelUpdateTask( );
					return void.class; 
					}
        });
    }
}
