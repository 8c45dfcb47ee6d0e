package com.lanvitor.fengche;

/** Return type of HostConfigCenter.setupVirtualHost. */
public class CompilerCollection$AdaptableClass1574339461230_2 {
    public static Class getClazz() {
        return Void.TYPE;
    }
}
