/*
 * Registers two parameterless entries on FengCheAppLike.InitModule. initWallet calls initWalletSdk
 * with the Context, and isLibInit returns the result of isLibInitialized.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.fengche.FengCheAppLike;

import java.util.List;
import java.util.Map;

class RouteModules$$application extends BaseModule {

    @Override protected void onAddMethods(List<MethodInfo> methods) {
        methods.add(new MethodInfo(this, FengCheAppLike.InitModule.class,
            false, void.class, "initWallet",
            new MethodInfo.ParamInfo[0]) {
            @Override public Object invoke(Map<String, Object> params) {
                FengCheAppLike.InitModule.initWalletSdk((Context) params.get(null));
                return void.class;
            }
        });
        // Declared with boolean.class as its return type; because invoke returns Object, a
        // primitive result from isLibInitialized is autoboxed to Boolean.
        methods.add(new MethodInfo(this, FengCheAppLike.InitModule.class,
            false, boolean.class, "isLibInit",
            new MethodInfo.ParamInfo[0]) {
            @Override public Object invoke(Map<String, Object> params) {
                return FengCheAppLike.InitModule.isLibInitialized();
            }
        });
    }
}
