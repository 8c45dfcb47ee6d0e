/*
 * Holds the module's init hook, which takes the application context.
 */
package com.lanvitor.fengche.sdk.mainmodule;

import android.content.Context;

public class MainModuleSdk {

    public static void init(Context appContext) {
        
    }

}
