/*
 * Ties each intent level code to an Android string resource id.
 */
package com.lanvitor.fengche.model.appraiser;

import com.lanvitor.fengche.R;

/**
 * 意向等级
 */
public enum IntentLevel {

    /**
     * H
     */
    H("H", R.string.h), /*H级*/
    /**
     * A
     */
    A("A", R.string.a), /*A级*/
    /**
     * B
     */
    B("B", R.string.b), /*B级*/;

    private final String code;
    private final int value;

    IntentLevel(String code, int type) {
        this.code = code;
        this.value = type;
    }

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the resource id of the first level whose code equals key exactly, or 0 when none
     * does. Both "b" and null give 0, because the comparison is case-sensitive and equals(null) is
     * false.
     */
    public static int getVaResIdByCode(String key) {
        int value = 0;
        for (IntentLevel level : IntentLevel.values()) {
            if (level.getCode().equals(key)) {
                value = level.getValue();
                break;
            }
        }
        return value;
    }
}
