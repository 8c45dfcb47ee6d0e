/*
 * Registers the React Native bridge modules with the host. createNativeModules returns one
 * instance each of the four SCCRN bridge modules, all bound to the given context. The package adds
 * no view managers or JS modules.
 */
package com.lanvitor.android.sdk.naughty;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SCCBridgePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Capacity 4 matches the four modules added below; adding more only grows the list.
        List<NativeModule> modules = new ArrayList<>(4);
        modules.add(new SCCRNAppDataBridgeModule(reactContext));
        modules.add(new SCCRNControlBridgeModule(reactContext));
        modules.add(new SCCRNOpenVCBridgeModule(reactContext));
        modules.add(new SCCRNShareBridgeModule(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty lists mean this package contributes no native UI components or JS module
        // interfaces.
        return Collections.emptyList();
    }

    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

}
