package com.fenvetix.android.swiper.exception;

/** 刷卡器类型未验证: thrown by SwiperController. */
public class SwiperTypeNotYetVerifiedException extends Exception {
    public SwiperTypeNotYetVerifiedException() {
        super("刷卡器类型未验证");
    }
}
