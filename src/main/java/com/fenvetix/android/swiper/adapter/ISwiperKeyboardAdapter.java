package com.fenvetix.android.swiper.adapter;

/** A reader with its own PIN pad and screen. */
public interface ISwiperKeyboardAdapter extends ISwiperAdapter {
    void startSwiper(String tranType);

    void startInputPIN();

    void setStartParameter(int index, Object value);

    void resetScreen();
}
