package com.lanvitor.fengche;

/**
 * 应用自定义权限名
 */
@SuppressWarnings("unused")
public final class Manifest {
    /**
     * Names must match the custom permissions the app declares, since these strings are compared
     * by the system.
     */
    public static final class permission {
        public static final String C2D_MESSAGE= "com.lanvitor.fengche.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.lanvitor.fengche.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.lanvitor.fengche.permission.MIPUSH_RECEIVE";

    }
}
