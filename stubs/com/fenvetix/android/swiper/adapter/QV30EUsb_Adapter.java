// Stand-in for the QV30E card reader on USB (a device): see QV30E_Adapter.
package com.fenvetix.android.swiper.adapter;

import android.content.Context;

import com.fenvetix.android.swiper.SwiperType;

public class QV30EUsb_Adapter extends QV30E_Adapter {
    public QV30EUsb_Adapter(Context context) {
        super(context);
    }

    @Override
    public SwiperType getSwiperType() {
        return SwiperType.QV30E_USB;
    }
}
