package com.fenvetix.android.swiper.adapter;

import com.fenvetix.android.swiper.SwiperControllerState;
import com.fenvetix.android.swiper.SwiperType;

/** One kind of card reader as SwiperController drives it. */
public interface ISwiperAdapter {
    void setListener(ISwiperAdapterListener listener);

    SwiperType getSwiperType();

    String getSwiperKsn();

    SwiperControllerState getSwiperState();

    boolean isDevicePresent();

    void setDetectDeviceChange(boolean detect);

    boolean detectDeviceChange();

    void startSwiper();

    void stopSwiper();

    void deleteSwiper();
}
