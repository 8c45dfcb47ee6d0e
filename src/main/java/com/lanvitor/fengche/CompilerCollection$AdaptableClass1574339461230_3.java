package com.lanvitor.fengche;

/** The class that holds setupVirtualHost. */
public class CompilerCollection$AdaptableClass1574339461230_3 {
    public static Class getClazz() {
        return HostConfigCenter.class;
    }
}
