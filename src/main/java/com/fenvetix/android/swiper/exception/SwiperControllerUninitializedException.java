package com.fenvetix.android.swiper.exception;

/** 刷卡控制器未初始化: thrown by SwiperController. */
public class SwiperControllerUninitializedException extends Exception {
    public SwiperControllerUninitializedException() {
        super("刷卡控制器未初始化");
    }
}
