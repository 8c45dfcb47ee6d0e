/*
 * Maps the two deposit roles, buyer and seller, to the integer codes 0 and 1, and back.
 */
package com.lanvitor.sdk.transaction.model;

import com.lanvitor.baselib.util.StringUtils;

public enum BzjRoleEnum {
    buyer(0), // 买方
    seller(1); // 卖方

    private int type;

    BzjRoleEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Blank or non-numeric text gives null, as does a number that matches no role. For example,
     * "1" gives seller, while "2" and "x" give null.
     */
    public static BzjRoleEnum fromType(String types) {
        if (StringUtils.isBlank(types)) {
            return null;
        }
        try {
            return fromType(Integer.parseInt(types));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static BzjRoleEnum fromType(int type) {
        for (BzjRoleEnum bre : BzjRoleEnum.values()) {
            if (bre.getType() == type) {
                return bre;
            }
        }
        return null;
    }
}
