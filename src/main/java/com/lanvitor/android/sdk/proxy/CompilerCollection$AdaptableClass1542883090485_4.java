/*
 * Returns Void.TYPE, the primitive void class, through getClazz.
 */
package com.lanvitor.android.sdk.proxy;

public class CompilerCollection$AdaptableClass1542883090485_4 {
    public static Class getClazz() {
        return Void.TYPE;
    }
}
