package com.fenvetix.android.swiper;

/** 刷卡器接入的物理总线 */
public enum SwiperBusType {
    AUDIO,
    WIFI,
    LAPHONE,
    BLUETOOTH,
    USB
}
