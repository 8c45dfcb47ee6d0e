package com.lanvitor.android.annotation.core.internal;

/** Helpers of the generated annotation classes. */
public final class $Annotation$Util {

    private $Annotation$Util() {
    }

    public static boolean objectEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
