/*
 * Returns String.class through the static getClazz method.
 */
package com.lanvitor.android.sdk.proxy;

public class CompilerCollection$AdaptableClass1542883090485_1 {
    public static Class getClazz() {
        return String.class;
    }
}
