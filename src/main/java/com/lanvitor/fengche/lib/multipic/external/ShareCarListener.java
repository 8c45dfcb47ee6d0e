package com.lanvitor.fengche.lib.multipic.external;

import android.content.Context;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;

public interface ShareCarListener {
    String onShareMultiCars(Context p0, MultiCarsInfo p1, Object p2);
    String onShareSingleCar(Context p0, CarInfo p1, Object p2);
}
