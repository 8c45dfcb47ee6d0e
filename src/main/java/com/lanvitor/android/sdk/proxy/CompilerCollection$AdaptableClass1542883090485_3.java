/*
 * Returns Application.class through the static getClazz method.
 */
package com.lanvitor.android.sdk.proxy;

import android.app.Application;

public class CompilerCollection$AdaptableClass1542883090485_3 {
    public static Class getClazz() {
        return Application.class;
    }
}
