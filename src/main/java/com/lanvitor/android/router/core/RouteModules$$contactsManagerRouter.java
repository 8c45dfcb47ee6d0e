/*
 * Registers two parameterless routes on ContactsManager.ContactsManagerRouter: one runs
 * loadContacts, and the other returns the int from getRecommendRedNum.
 */
package com.lanvitor.android.router.core;

import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.ContactsManager;

import java.util.List;
import java.util.Map;

class RouteModules$$contactsManagerRouter extends BaseModule {
    @Override
    protected void onAddMethods(List<MethodInfo> list) {
        // Neither entry declares parameters or reads the map, so these calls take no context.
        list.add(new MethodInfo(this, ContactsManager.ContactsManagerRouter.class, false, void.class, "loadContacts", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {ContactsManager.ContactsManagerRouter.loadContacts( );
					return void.class; 
					}
        });        list.add(new MethodInfo(this, ContactsManager.ContactsManagerRouter.class, false, int.class, "getRecommendRedNum", new MethodInfo.ParamInfo[]{
        }) {
            @Override
            public Object invoke(Map<String, Object> params) {return  ContactsManager.ContactsManagerRouter.getRecommendRedNum( );
					}
        });
    }
}
