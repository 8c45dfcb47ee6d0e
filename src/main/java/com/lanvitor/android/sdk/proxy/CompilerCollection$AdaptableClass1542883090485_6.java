/*
 * Invokes ProxySDK.setup with seven arguments in the order shown and returns null; a wrong type or
 * a short array throws.
 */
package com.lanvitor.android.sdk.proxy;

import android.app.Application;

import com.lanvitor.android.annotation.core.MethodDesc;

public class CompilerCollection$AdaptableClass1542883090485_6 extends MethodDesc.MethodInvoke {
    @Override
    public Object invoke(Object... args) {
        ProxySDK.setup((String)args[0],(String)args[1],(String)args[2],(TokenGetter)args[3],(String)args[4],(String)args[5],(Application)args[6]);
        return null;
    }
}
