package com.fenvetix.android.swiper;

/**
 * 刷卡器类型: the id SwiperController keys its supported map with, the adapter class it creates by
 * reflection (a public constructor taking a Context), and how it detects the device.
 */
public enum SwiperType {
    UNKNOWN(null, null, SwiperController.DETECT_MODE_NONE),
    QV30E_BLUETOOTH("QV30E_BLUETOOTH", "com.fenvetix.android.swiper.adapter.QV30EBluetooth_Adapter",
            SwiperController.DETECT_MODE_BLUETOOTH),
    QV30E_USB("QV30E_USB", "com.fenvetix.android.swiper.adapter.QV30EUsb_Adapter",
            SwiperController.DETECT_MODE_USB);

    private final String id;
    private final String className;
    private final int deviceDetectMode;

    SwiperType(String id, String className, int deviceDetectMode) {
        this.id = id;
        this.className = className;
        this.deviceDetectMode = deviceDetectMode;
    }

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public int getDeviceDetectMode() {
        return deviceDetectMode;
    }
}
