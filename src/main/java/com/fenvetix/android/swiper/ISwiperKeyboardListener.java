package com.fenvetix.android.swiper;

/** 输密状态回调 (SwiperController.setSwiperKeyboardListener) */
public interface ISwiperKeyboardListener {
    void onPinInputCompleted(SwiperController controller, String psamId, String pinBlock, int pinLength);

    void onWaitingForPinEnter(SwiperController controller);

    void onResetScreenCompleted(SwiperController controller);
}
