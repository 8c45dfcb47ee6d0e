package com.fenvetix.android.swiper;

/** 刷卡解码失败的原因 */
public enum SwiperDecodeResult {
    DECODE_SWIPE_FAIL,
    DECODE_CRC_ERROR,
    DECODE_COMM_ERROR,
    DECODE_UNKNOWN_ERROR
}
