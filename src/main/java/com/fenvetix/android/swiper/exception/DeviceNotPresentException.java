package com.fenvetix.android.swiper.exception;

/** 刷卡器未插入: thrown by SwiperController. */
public class DeviceNotPresentException extends Exception {
    public DeviceNotPresentException() {
        super("刷卡器未插入");
    }
}
