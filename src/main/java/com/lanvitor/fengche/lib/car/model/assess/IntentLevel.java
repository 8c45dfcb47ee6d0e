/*
 * Maps the intent level codes H, A and B to their string resource ids.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import com.lanvitor.fengche.lib.car.R;

public enum IntentLevel {
    H("H", R.string.carlib_h),
    A("A", R.string.carlib_a),
    B("B", R.string.carlib_b);
    private final String mCode;
    private final int mValue;

    IntentLevel(String code, int value) {
        this.mCode = code;
        this.mValue = value;
    }

    /**
     * Case-sensitive linear search over the three levels. A null or unknown code such as "h"
     * returns 0, which is not a valid resource id and must be treated as no match.
     */
    public static int getVaResIdByCode(String code) {
        for (IntentLevel intentLevel : IntentLevel.values()) {
            if (intentLevel.getCode().equals(code)) {
                return intentLevel.getValue();
            }
        }
        return 0;
    }


    public String getCode() {
        return mCode;
    }

    public int getValue() {
        return mValue;
    }


}
