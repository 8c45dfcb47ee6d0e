package com.fenvetix.android.swiper;

/** 刷卡状态回调 (SwiperController.setSwiperStateListener) */
public interface ISwiperStateListener {
    void onDevicePlugged(SwiperController controller);

    void onDeviceUnplugged(SwiperController controller);

    void onPhysicalDeviceInserted(SwiperController controller, SwiperBusType busType);

    void onPhysicalDeviceRemoved(SwiperController controller, SwiperBusType busType);

    void onNoDeviceDetected(SwiperController controller);

    void onWaitingForCardSwipe(SwiperController controller);

    void onCardSwipeDetected(SwiperController controller);

    void onDecodingStart(SwiperController controller);

    void onDecodeError(SwiperController controller, SwiperDecodeResult decodeResult);

    void onError(SwiperController controller, int errorCode, String errorMessage);

    void onInterrupted(SwiperController controller);

    void onTimeout(SwiperController controller);

    void onDecodeCompleted(SwiperController controller, String formatID, String maskedPAN, String expiryDate,
                           int track1Length, int track2Length, int track3Length, String cardHolderName,
                           String serviceCode, String encTracks, String transInfo);
}
