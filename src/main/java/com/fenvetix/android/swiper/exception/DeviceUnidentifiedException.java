package com.fenvetix.android.swiper.exception;

/** 刷卡器类型不符: thrown by SwiperController. */
public class DeviceUnidentifiedException extends Exception {
    public DeviceUnidentifiedException() {
        super("刷卡器类型不符");
    }
}
