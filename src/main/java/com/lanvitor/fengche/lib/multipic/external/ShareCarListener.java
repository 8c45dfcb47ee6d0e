package com.lanvitor.fengche.lib.multipic.external;

import android.content.Context;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.ShareContent;
import com.lanvitor.lib.tangram.base.DataCallback;

public interface ShareCarListener {
    void onShareMultiCars(Context p0, MultiCarsInfo p1, DataCallback<ShareContent> p2);
    void onShareSingleCar(Context p0, CarInfo p1, DataCallback<ShareContent> p2);
}
