package com.fenvetix.cashier.swiper.data;

import android.content.Context;

import com.fenvetix.cashier.swiper.device.DeviceManager;

/** The card reader attached to this phone, for validation. */
public class DeviceInfoUtil {
    public static DeviceManager getDeviceInfo(Context context) {
        return DeviceManager.create(context);
    }
}
