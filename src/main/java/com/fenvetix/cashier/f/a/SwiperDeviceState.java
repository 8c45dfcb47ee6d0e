package com.fenvetix.cashier.f.a;

/** What the backend says of a card reader: opened for this user, not opened, or refused. */
public enum SwiperDeviceState {
    enable,
    disable,
    unusable,
    imsiError,
    conflict;

    /** The state for a backend code ("0" enabled, "1" not opened, "2" unusable, "3" IMSI mismatch, "4" user conflict). */
    public static SwiperDeviceState of(String code) {
        if ("0".equals(code)) return enable;
        if ("2".equals(code)) return unusable;
        if ("3".equals(code)) return imsiError;
        if ("4".equals(code)) return conflict;
        return disable;
    }
}
