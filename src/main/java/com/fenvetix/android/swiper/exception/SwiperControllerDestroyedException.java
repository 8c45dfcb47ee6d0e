package com.fenvetix.android.swiper.exception;

/** 刷卡控制器已销毁: thrown by SwiperController. */
public class SwiperControllerDestroyedException extends Exception {
    public SwiperControllerDestroyedException() {
        super("刷卡控制器已销毁");
    }
}
