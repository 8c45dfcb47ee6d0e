package com.lanvitor.fengche;

import com.lanvitor.android.core.autoinit.ProviderStack;

/**
 * Type of the only parameter of HostConfigCenter.setupVirtualHost (written in the form of the
 * other generated adaptable classes).
 */
public class CompilerCollection$AdaptableClass1574339461230_1 {
    public static Class getClazz() {
        return ProviderStack.class;
    }
}
