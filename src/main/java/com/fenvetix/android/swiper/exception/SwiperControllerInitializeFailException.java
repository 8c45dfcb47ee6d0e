package com.fenvetix.android.swiper.exception;

/** 刷卡器初始化失败: the adapter of the swiper type could not be created. */
public class SwiperControllerInitializeFailException extends Exception {
    public SwiperControllerInitializeFailException(String message, Throwable cause) {
        super(message, cause);
    }
}
