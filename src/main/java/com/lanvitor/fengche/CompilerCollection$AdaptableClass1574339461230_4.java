package com.lanvitor.fengche;

import com.lanvitor.android.annotation.core.MethodDesc;
import com.lanvitor.android.core.autoinit.ProviderStack;

/** Runs HostConfigCenter.setupVirtualHost with its one argument. */
public class CompilerCollection$AdaptableClass1574339461230_4 extends MethodDesc.MethodInvoke {
    @Override
    public Object invoke(Object... args) {
        HostConfigCenter.setupVirtualHost((ProviderStack) args[0]);
        return null;
    }
}
