package com.fenvetix.android.swiper.adapter;

import com.fenvetix.android.swiper.SwiperDecodeResult;

/** What a swiper adapter reports to its controller (SwiperController implements it). */
public interface ISwiperAdapterListener {
    void onDevicePlugged();

    void onDeviceUnplugged();

    void onWaitingForDevice();

    void onNoDeviceDetected();

    void onWaitingForCardSwipe();

    void onCardSwipeDetected();

    void onDecodingStart();

    void onDecodeError(SwiperDecodeResult decodeResult);

    void onError(int errorCode, String errorMessage);

    void onInterrupted();

    void onTimeout();

    void onDecodeCompleted(String formatID, String maskedPAN, String expiryDate, int track1Length,
                           int track2Length, int track3Length, String cardHolderName, String serviceCode,
                           String encTracks, String transInfo);

    void onPinInputCompleted(String psamId, String pinBlock, int pinLength);

    void onWaitingForPinEnter();

    void onResetScreenCompleted();
}
