/*
 * Returns TokenGetter.class through the static getClazz method.
 */
package com.lanvitor.android.sdk.proxy;

public class CompilerCollection$AdaptableClass1542883090485_2 {
    public static Class getClazz() {
        return TokenGetter.class;
    }
}
