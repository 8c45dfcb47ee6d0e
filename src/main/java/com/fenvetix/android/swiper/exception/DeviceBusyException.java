package com.fenvetix.android.swiper.exception;

/** 刷卡器忙: thrown by SwiperController. */
public class DeviceBusyException extends Exception {
    public DeviceBusyException() {
        super("刷卡器忙");
    }
}
