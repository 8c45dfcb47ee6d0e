/*
 * Sets up the RN library: registers an RNManager.RouterInterface whose two callbacks do nothing,
 * then calls RNManager.init with the application, the debug flag and the supplied IReactAction.
 */
package com.lanvitor.fengche.rnlibrary;

import android.app.Application;

import com.lanvitor.android.sdk.naughty.RNManager;

/**
 * Description: RN 框架
 */
public class ReactLibraryModule {
    public static void injectRNManagerInterfaceImp(Application application, boolean isDebug,IReactAction action) {
        RNManager.setRouterInterface(new RNManager.RouterInterface() {
            @Override
            public void handleData(String s, String s1) {

            }

            @Override
            public void onComplete() {

            }
        });

        RNManager.init(application, isDebug, action);
    }

}
