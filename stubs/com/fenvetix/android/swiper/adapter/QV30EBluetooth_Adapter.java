// Stand-in for the QV30E card reader on Bluetooth (a device): see QV30E_Adapter.
package com.fenvetix.android.swiper.adapter;

import android.content.Context;

import com.fenvetix.android.swiper.SwiperType;

public class QV30EBluetooth_Adapter extends QV30E_Adapter {
    public QV30EBluetooth_Adapter(Context context) {
        super(context);
    }

    @Override
    public SwiperType getSwiperType() {
        return SwiperType.QV30E_BLUETOOTH;
    }
}
